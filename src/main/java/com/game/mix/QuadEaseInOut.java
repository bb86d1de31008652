/*
 * Quadratic ease-in-out: it accelerates from b over the first half of d, then decelerates to b+c.
 */
package com.game.mix;

class QuadEaseInOut implements Easing {

	@Override
	public final float ease(float t, float b, float c, float d) {
		if ((t /= d / 2) < 1) {
			return c / 2 * t * t + b;
		}
		return -c / 2 * ((--t) * (t - 2) - 1) + b;
	}

	public final QuadEaseInOut self() {
		return this;
	}

}
