package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK FullScreenContentCallback.
 */
public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError error) {
	}
}
