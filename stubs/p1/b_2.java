package p1;

/**
 * Stand-in for the Mobile Ads SDK InitializationStatus; carries nothing.
 */
public class b_2 {
}
