package com.game.mix;

class SoundEntry {
	Holder sound = null; // Holder
	int channel = 0; // int
	float baseRate = 0; // float

	/**
	 * playSound uses bank when seek is -1 and plays at pitch; the sound volume scales its loudness.
	 */
	public final SoundEntry set(Holder aSound, int bank, float pitch) {
		this.sound = aSound;
		this.channel = bank;
		this.baseRate = pitch;
		return this;
	}

}
