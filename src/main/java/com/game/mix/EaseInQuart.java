package com.game.mix;

class EaseInQuart implements Easing {
	@Override
	public final float ease(
		// time passed
		float passed,
		// starting value
		float start,
		// delta value
		float delta,
		// total duration
		float duration
	) {
		// Normalise to 0..1. At half the duration this gives start + delta/16.
		passed = passed / duration;
		return delta * passed * passed * passed * passed + start;
	}
	
	public final EaseInQuart self() {
		return this;
	}
}
