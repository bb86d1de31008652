package j1;

/**
 * Stand-in for the Mobile Ads SDK AdRequest and its Builder; a request carries nothing.
 */
public class f_2 {
	/** Stand-in for AdRequest.Builder. */
	public static class a_2 {
		public a_2() {
		}

		/** [build] */
		public j1.f_2 c() {
			return new j1.f_2();
		}
	}
}
