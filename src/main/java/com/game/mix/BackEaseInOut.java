package com.game.mix;

class BackEaseInOut implements Easing {
	@Override
	public final float ease(float value, float start, float change, float duration) {
		// Time is measured in half durations, and values below 1 form the first half. Example:
		// value equal to duration ends at start + change.
		value = value / (duration / 2f);
		if (value < 1f) {
			Easing2.overshoot = Easing2.overshoot * 2.525f;
			return change / 2f * (value * value * (value * Easing2.overshoot - Easing2.overshoot)) + start;
		}
		value -= 2f;
		Easing2.overshoot = Easing2.overshoot * 2.525f;
		return change / 2f * (value * value * (value * Easing2.overshoot + Easing2.overshoot) + 2f) + start;
	}

	public final BackEaseInOut getInstance() {
		return this;
	}
}
