package j1;

/**
 * Stand-in for the Mobile Ads SDK FullScreenContentCallback.
 */
public abstract class k_2 {
	/** [onAdDismissedFullScreenContent] */
	public void b() {
	}

	/** [onAdFailedToShowFullScreenContent] */
	public void c(j1.a_2 error) {
	}
}
