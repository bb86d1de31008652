package e3;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform entry point (UserMessagingPlatform): one consent
 * information object; no consent form can be loaded.
 */
public class f_2 {
	private static e3.c_2 info;

	/** Stand-in for OnConsentFormLoadSuccessListener. */
	public interface b_2 {
		void a(e3.b_2 form);
	}

	/** Stand-in for OnConsentFormLoadFailureListener. */
	public interface a_2 {
		void b(e3.e_2 error);
	}

	/** [getConsentInformation] */
	public static e3.c_2 a(Context context) {
		if (info == null) {
			info = new e3.c_2();
		}
		return info;
	}

	/** [loadConsentForm] Reports that no form is available. */
	public static void b(Context context, e3.f_2.b_2 success, e3.f_2.a_2 failure) {
		failure.b(new e3.e_2("no consent form in the stand-in"));
	}
}
