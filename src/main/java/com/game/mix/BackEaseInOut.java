package com.game.mix;

class BackEaseInOut implements Easing {
	@Override
	public final float ease(float time, float start, float change, float duration) {
		// Time is measured in half durations, and values below 1 form the first half. Example:
		// time equal to duration ends at start + change.
		time = time / (duration / 2f);
		// A local overshoot, so the shared Easing2.overshoot stays as set.
		float s = Easing2.overshoot * 1.525f;
		if (time < 1f) {
			return change / 2f * (time * time * ((s + 1f) * time - s)) + start;
		}
		time -= 2f;
		return change / 2f * (time * time * ((s + 1f) * time + s) + 2f) + start;
	}

	public final BackEaseInOut self() {
		return this;
	}
}
