package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform ConsentInformation: an update always succeeds, no form
 * is available and consent is not required (status 1), so ads may load.
 */
public class ConsentInformation {
	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError error);
	}

	public boolean isConsentFormAvailable() {
		return false;
	}

	/** Reports success at once. */
	public void requestConsentInfoUpdate(Context context, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
		// The failure listener is never called here, unlike the real update.
		success.onConsentInfoUpdateSuccess();
	}

	/** 0 unknown, 1 not required, 2 required, 3 obtained. */
	public int getConsentStatus() {
		return 1;
	}
}
