package e3;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform ConsentInformation: an update always succeeds, no form
 * is available and consent is not required (status 1), so ads may load.
 */
public class c_2 {
	/** Stand-in for OnConsentInfoUpdateSuccessListener. */
	public interface b_2 {
		void a();
	}

	/** Stand-in for OnConsentInfoUpdateFailureListener. */
	public interface a_2 {
		void a(e3.e_2 error);
	}

	/** [isConsentFormAvailable] */
	public boolean a() {
		return false;
	}

	/** [requestConsentInfoUpdate] Reports success at once. */
	public void b(Context context, e3.d_2 params, e3.c_2.b_2 success, e3.c_2.a_2 failure) {
		success.a();
	}

	/** [getConsentStatus]: 0 unknown, 1 not required, 2 required, 3 obtained. */
	public int c() {
		return 1;
	}
}
