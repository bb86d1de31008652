package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform ConsentRequestParameters and its Builder; the
 * stand-in's consent information reads no parameter, so they carry nothing.
 */
public class ConsentRequestParameters {
	public static class Builder {
		public Builder() {
		}

		/**
		 * Ignores underAge; the library's builder records it.
		 */
		public Builder setTagForUnderAgeOfConsent(boolean underAge) {
			return this;
		}

		public ConsentRequestParameters build() {
			return new ConsentRequestParameters();
		}
	}
}
