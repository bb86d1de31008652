package com.game.mix;

class BackEaseInOut implements Easing {
	@Override
	public final float ease(float value, float start, float change, float duration) {
		// Time is measured in half durations, and values below 1 form the first half. Example:
		// value equal to duration ends at start + change.
		value = value / (duration / 2f);
		// A local overshoot, so the shared Easing2.overshoot stays as set.
		float s = Easing2.overshoot * 1.525f;
		if (value < 1f) {
			return change / 2f * (value * value * ((s + 1f) * value - s)) + start;
		}
		value -= 2f;
		return change / 2f * (value * value * ((s + 1f) * value + s) + 2f) + start;
	}

	public final BackEaseInOut getInstance() {
		return this;
	}
}
