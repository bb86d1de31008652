package com.game.mix;

class SoundEntry {
	Holder sound = null; // Holder
	int channel = 0; // int
	float baseRate = 0; // float

	/**
	 * playSound uses channel when given -1 and plays at rate; the sound volume scales its loudness.
	 */
	public final SoundEntry set(Holder sound, int channel, float rate) {
		this.sound = sound;
		this.channel = channel;
		this.baseRate = rate;
		return this;
	}

}
