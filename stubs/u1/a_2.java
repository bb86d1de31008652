package u1;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK InterstitialAd: a load always succeeds, and showing counts the
 * show, logs it and reports the ad dismissed at once, so the game goes on.
 */
public class a_2 {
	/** Ads shown through this stand-in so far. */
	public static int shown = 0;

	private j1.k_2 callback;

	/** [load] Reports a loaded ad at once. */
	public static void b(Context context, String adUnitId, j1.f_2 request, u1.b_2 loadCallback) {
		loadCallback.b(new u1.a_2());
	}

	/** [setFullScreenContentCallback] */
	public void c(j1.k_2 callback) {
		this.callback = callback;
	}

	/** [show] */
	public void e(Context context) {
		shown++;
		Log.d("[Ads stand-in]", "interstitial shown");
		if (callback != null) {
			callback.b();
		}
	}
}
