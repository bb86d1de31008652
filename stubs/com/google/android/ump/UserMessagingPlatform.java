package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform entry point (UserMessagingPlatform): one consent
 * information object; no consent form can be loaded.
 */
public class UserMessagingPlatform {
	private static ConsentInformation info;

	public interface OnConsentFormLoadSuccessListener {
		void onConsentFormLoadSuccess(ConsentForm form);
	}

	public interface OnConsentFormLoadFailureListener {
		void onConsentFormLoadFailure(FormError error);
	}

	public static ConsentInformation getConsentInformation(Context context) {
		if (info == null) {
			info = new ConsentInformation();
		}
		return info;
	}

	/** Reports that no form is available. */
	public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
			OnConsentFormLoadFailureListener failure) {
		// Always fails at once, whereas the library calls success when a form loads.
		failure.onConsentFormLoadFailure(new FormError("no consent form in the stand-in"));
	}
}
