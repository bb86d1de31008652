package e3;

/**
 * Stand-in for the User Messaging Platform ConsentRequestParameters and its Builder.
 */
public class d_2 {
	boolean underAge;

	/** Stand-in for ConsentRequestParameters.Builder. */
	public static class a_2 {
		private boolean underAge;

		public a_2() {
		}

		/** [setTagForUnderAgeOfConsent] */
		public a_2 b(boolean underAge) {
			this.underAge = underAge;
			return this;
		}

		/** [build] */
		public e3.d_2 a() {
			e3.d_2 params = new e3.d_2();
			params.underAge = underAge;
			return params;
		}
	}
}
