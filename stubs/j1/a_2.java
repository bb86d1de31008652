package j1;

/**
 * Stand-in for the Mobile Ads SDK AdError.
 */
public class a_2 {
	@Override
	public String toString() {
		return "stand-in ad error";
	}
}
