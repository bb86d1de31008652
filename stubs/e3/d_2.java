package e3;

/**
 * Stand-in for the User Messaging Platform ConsentRequestParameters and its Builder; the
 * stand-in's consent information reads no parameter, so they carry nothing.
 */
public class d_2 {
	/** Stand-in for ConsentRequestParameters.Builder. */
	public static class a_2 {
		public a_2() {
		}

		/** [setTagForUnderAgeOfConsent] */
		public a_2 b(boolean underAge) {
			return this;
		}

		/** [build] */
		public e3.d_2 a() {
			return new e3.d_2();
		}
	}
}
