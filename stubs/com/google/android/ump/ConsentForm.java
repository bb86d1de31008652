package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform ConsentForm: showing it reports it dismissed at once,
 * without an error.
 */
public class ConsentForm {
	public interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError error);
	}

	public void show(Context context, OnConsentFormDismissedListener listener) {
		// A real form waits for the user before calling this.
		listener.onConsentFormDismissed(null);
	}
}
