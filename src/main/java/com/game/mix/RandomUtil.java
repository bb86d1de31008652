package com.game.mix;

abstract class RandomUtil {
	static int seed;

	// Linear congruential generator; returns a value in [0, 1).
	public static float nextRandom() {
		// Wraps on int overflow. The "| 0" leaves the value unchanged in Java.
		seed = seed * 1664525 + 1013904223 | 0;
		return (seed >> 8 & 16777215) / 1.6777216E7f;
	}

	public static float randomScaled(float value) {
		return nextRandom() * value;
	}
}
