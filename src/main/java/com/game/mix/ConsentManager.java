/*
 * Manages ad-consent state through the User Messaging Platform library. The constructor registers
 * the object as the static instance and asks for a consent-info update. If that succeeds and a
 * form is available, loadForm loads the form and stores it in consentForm. showForm shows the
 * stored form only when the consent status is 2. When the form is dismissed without an error,
 * showForm loads a new form and reports true. Both the load and the show are posted to the
 * activity's root view, so they run later and not inside the call.
 */
package com.game.mix;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

class ConsentManager {
	private ConsentForm consentForm;
	private ConsentInformation consentInfo;
	public static ConsentManager instance;

	/**
	 * The static instance is set before the update request, so other code can reach this object
	 * while the request is still pending.
	 */
	ConsentManager() {
		ConsentManager.instance = this;
		// Requesting consent information update
		ConsentRequestParameters params = new ConsentRequestParameters.Builder()
				.setTagForUnderAgeOfConsent(false)
				.build();

		// The update result arrives in the callbacks below. The form is loaded only when
		// consentInfo.isConsentFormAvailable() is true.
		consentInfo = UserMessagingPlatform.getConsentInformation(Activity2.getInstance().getContext());
		// The request is asynchronous, so the constructor returns before either listener runs.
		// Until a form has loaded, consentForm stays null.
		consentInfo.requestConsentInfoUpdate(
				Activity2.getInstance().getContext(),
				params,
				new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						if (consentInfo.isConsentFormAvailable()) {
							loadForm();
						}
					}
				},
				new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError formError) {
						Log.d("[Monkey UMPManager]", "Consent info update failure: " + formError.getMessage());
					}
				}
		);
	}

	/**
	 * When consentInfo is null this returns 0. Otherwise it returns the library's status code
	 * unchanged.
	 */
	int getStatus() {
		if (consentInfo == null) {
			Log.d("[Monkey UMPManager]", "Consent information is null");
			return 0;
		}

		return consentInfo.getConsentStatus();
	}

	void loadForm() {
		// Posting to the root view runs the load on that view's thread. Because the load completes
		// through a listener, consentForm can still be null for a while after this method returns.
		Activity2.getInstance().getRootView().post(new Runnable() {
			@Override
			public void run() {
				UserMessagingPlatform.loadConsentForm(
						Activity2.getInstance().getContext(),
						new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
							@Override
							public void onConsentFormLoadSuccess(ConsentForm form) {
								consentForm = form;
							}
						},
						new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
							@Override
							public void onConsentFormLoadFailure(FormError formError) {
								Log.d("[Monkey UMPManager]", "Consent form load failure: " + formError.getMessage());
							}
						}
				);
			}
		});
	}

	/**
	 * The callback gets false when info or form is missing or showing fails. When getConsentStatus()
	 * is not 2 it is never called.
	 */
	void showForm(final ConsentCallback callback) {
		if (consentInfo == null) {
			Log.d("[Monkey UMPManager]", "Consent information is null");
			if (callback != null) {
				callback.onResult(false);
			}
			return;
		}

		// The null check above runs at once. The status check and the show run later, inside the
		// posted Runnable, and read consentInfo and consentForm at that time.
		Activity2.getInstance().getRootView().post(new Runnable() {
			@Override
			public void run() {
				// If the status is anything other than 2, the Runnable does nothing and the
				// callback is not invoked.
				if (consentInfo.getConsentStatus() == 2) {
					if (consentForm == null) {
						Log.d("[Monkey UMPManager]", "Consent form is null");
						if (callback != null) {
							callback.onResult(false);
						}

					} else {
						// Show form
						consentForm.show(
								Activity2.getInstance().getContext(),
								new ConsentForm.OnConsentFormDismissedListener() {
									@Override
									public void onConsentFormDismissed(FormError formError) {
										if (formError != null) {
											Log.d("[Monkey UMPManager]", "Error showing consent form: " + formError.getMessage());
											if (callback != null) {
												callback.onResult(false);
											}

										} else {
											// A successful dismissal uses up the shown form, so a
											// new one is loaded for the next showForm call. The
											// callback gets true without waiting for that load to
											// finish.
											loadForm();

											if (callback != null) {
												callback.onResult(true);
											}
										}
									}
								}
						);
					}
				}
			}
		});
	}
}
