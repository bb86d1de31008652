/*
 * Linear easing that returns b plus the fraction t/d of the change c.
 */
package com.game.mix;

class LinearEase implements Easing {

	@Override
	public final float ease(float t, float b, float c, float d) {
		return c * t / d + b;
	}

	public final LinearEase self() {
		return this;
	}

}
