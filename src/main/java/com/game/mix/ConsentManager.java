package com.game.mix;

import android.util.Log;

class ConsentManager {
	private e3.b_2 consentForm;
	private e3.c_2 consentInfo;
	public static ConsentManager instance;

	ConsentManager() {
		ConsentManager.instance = this;
		// Requesting consent information update
		e3.d_2 params = new e3.d_2.a_2()
				.b(false)
				.a();

		// The update result arrives in the callbacks below. The form is loaded only when
		// consentInfo.a() is true.
		consentInfo = e3.f_2.a(Activity2.getInstance().getContext());
		consentInfo.b(
				Activity2.getInstance().getContext(),
				params,
				new e3.c_2.b_2() {
					@Override
					public void a() {
						if (consentInfo.a()) {
							loadForm();
						}
					}
				},
				new e3.c_2.a_2() {
					@Override
					public void a(e3.e_2 formError) {
						Log.d("[Monkey UMPManager]", "Consent info update failure: " + formError.a());
					}
				}
		);
	}

	/**
	 * Returns 0 when the update has not produced consentInfo.
	 */
	int getStatus() {
		if (consentInfo == null) {
			Log.d("[Monkey UMPManager]", "Consent information is null");
			return 0;
		}

		return consentInfo.c();
	}

	void loadForm() {
		// Posted to the root view, so the load runs on the UI thread.
		Activity2.getInstance().getRootView().post(new Runnable() {
			@Override
			public void run() {
				e3.f_2.b(
						Activity2.getInstance().getContext(),
						new e3.f_2.b_2() {
							@Override
							public void a(e3.b_2 form) {
								consentForm = form;
							}
						},
						new e3.f_2.a_2() {
							@Override
							public void b(e3.e_2 formError) {
								Log.d("[Monkey UMPManager]", "Consent form load failure: " + formError.a());
							}
						}
				);
			}
		});
	}

	/**
	 * The callback gets false when info or form is missing or showing fails. When c() is not 2 it
	 * is never called.
	 */
	void showForm(final ConsentCallback callback) {
		if (consentInfo == null) {
			Log.d("[Monkey UMPManager]", "Consent information is null");
			if (callback != null) {
				callback.onResult(false);
			}
			return;
		}

		Activity2.getInstance().getRootView().post(new Runnable() {
			@Override
			public void run() {
				if (consentInfo.c() == 2) {
					if (consentForm == null) {
						Log.d("[Monkey UMPManager]", "Consent form is null");
						if (callback != null) {
							callback.onResult(false);
						}

					} else {
						// Show form
						consentForm.a(
								Activity2.getInstance().getContext(),
								new e3.b_2.a_2() {
									@Override
									public void a(e3.e_2 formError) {
										if (formError != null) {
											Log.d("[Monkey UMPManager]", "Error showing consent form: " + formError.a());
											if (callback != null) {
												callback.onResult(false);
											}

										} else {
											// Loads the next form after this one was shown, so a
											// later showForm has one ready.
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
