package j1;

/**
 * Stand-in for the Mobile Ads SDK LoadAdError.
 */
public class l_2 {
	@Override
	public String toString() {
		return "stand-in load error";
	}
}
