package u1;

/**
 * Stand-in for the Mobile Ads SDK InterstitialAdLoadCallback.
 */
public abstract class b_2 {
	/** [onAdFailedToLoad] */
	public void a(j1.l_2 error) {
	}

	/** [onAdLoaded] receives the loaded u1.a_2. */
	public void b(Object ad) {
	}
}
