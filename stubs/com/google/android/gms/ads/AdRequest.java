package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK AdRequest and its Builder; a request carries nothing.
 */
public class AdRequest {
	public static class Builder {
		public Builder() {
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
