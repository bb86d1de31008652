package com.game.mix;

class EaseInQuint implements Easing {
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
		passed = passed / duration;
		return delta * passed * passed * passed * passed * passed + start;
	}
	
	public final EaseInQuint self() {
		return this;
	}
}
