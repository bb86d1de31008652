/*
 * Stores a time in milliseconds as an int and orders two of them by the sign of their wrapped
 * difference.
 */
package com.game.mix;

/**
 * A point in time in milliseconds of the clock DeviceUtils.getTimeMillis reads (the wall clock
 * cut to int).
 */
class Version {
	int time = 0;

	public final Version set(int time) {
		this.time = time;
		return this;
	}

	/**
	 * Compares by the difference, so two times less than 24 days apart compare right even where the
	 * int clock wraps.
	 */
	public final int compareTo(Version other) {
		// With this at -2147483000 (after the wrap) and other at 2147483000, the difference wraps
		// to 1296, so this counts as later.
		int d = this.time - other.time;
		return d < 0 ? -1 : (d > 0 ? 1 : 0);
	}
}
