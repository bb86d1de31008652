package e3;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform ConsentForm: showing it reports it dismissed at once,
 * without an error.
 */
public class b_2 {
	/** Stand-in for OnConsentFormDismissedListener. */
	public interface a_2 {
		void a(e3.e_2 error);
	}

	/** [show] */
	public void a(Context context, e3.b_2.a_2 listener) {
		listener.a(null);
	}
}
