package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads SDK InterstitialAdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback {
	public void onAdFailedToLoad(LoadAdError error) {
	}

	public void onAdLoaded(InterstitialAd ad) {
	}
}
