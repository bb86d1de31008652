package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Mobile Ads SDK InterstitialAd: a load always succeeds, and showing counts the
 * show, logs it and reports the ad dismissed at once, so the game goes on.
 */
public class InterstitialAd {
	/** Ads shown through this stand-in so far. */
	public static int shown = 0;

	private FullScreenContentCallback callback;

	/** Reports a loaded ad at once. */
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new InterstitialAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		shown++;
		Log.d("[Ads stand-in]", "interstitial shown");
		if (callback != null) {
			// The SDK reports dismissal only after the user closes the ad; here it happens inside
			// show.
			callback.onAdDismissedFullScreenContent();
		}
	}
}
