/*
 * Quartic ease-in-out: it follows the quadratic version's shape with a fourth power, so the middle
 * is steeper.
 */
package com.game.mix;

class QuartEaseInOut implements Easing {

	@Override
	public final float ease(float t, float b, float c, float d) {
		if ((t /= d / 2) < 1) {
			return c / 2 * t * t * t * t + b;
		}
		return -c / 2 * ((t -= 2) * t * t * t - 2) + b;
	}

	public final QuartEaseInOut self() {
		return this;
	}

}
