package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK AdError.
 */
public class AdError {
	@Override
	public String toString() {
		return "stand-in ad error";
	}
}
