package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform FormError.
 */
public class FormError {
	private final String message;

	/**
	 * Holds no error code, unlike the library's FormError.
	 */
	public FormError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
