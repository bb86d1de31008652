package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (MobileAds): initialising reports completion
 * at once. Only the member the game calls.
 */
public class MobileAds {
	/** [initialize] Calls the listener back at once with an empty status. */
	public static void a(Context context, p1.c_2 listener) {
		listener.a(new p1.b_2());
	}
}
