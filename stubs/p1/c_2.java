package p1;

/**
 * Stand-in for the Mobile Ads SDK OnInitializationCompleteListener.
 */
public interface c_2 {
	/** [onInitializationComplete] */
	void a(p1.b_2 status);
}
