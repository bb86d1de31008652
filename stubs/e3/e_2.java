package e3;

/**
 * Stand-in for the User Messaging Platform FormError.
 */
public class e_2 {
	private final String message;

	public e_2(String message) {
		this.message = message;
	}

	/** [getMessage] */
	public String a() {
		return message;
	}
}
