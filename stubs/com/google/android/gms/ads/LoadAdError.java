package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK LoadAdError.
 */
public class LoadAdError {
	@Override
	public String toString() {
		return "stand-in load error";
	}
}
