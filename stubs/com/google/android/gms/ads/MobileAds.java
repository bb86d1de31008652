package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (MobileAds): initialising reports completion
 * at once. Only the member the game calls.
 */
public class MobileAds {
	/** Calls the listener back at once with an empty status. */
	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		// This runs before initialize returns, whereas the SDK reports completion asynchronously.
		listener.onInitializationComplete(new InitializationStatus());
	}
}
