/*
 * Keeps sound and music settings and forwards playback to AudioBridge. musicState follows the
 * calls: pauseMusic changes 1 to 2, resumeMusic changes 2 to 1, and stopMusic sets 0.
 * syncMusicState copies the player's own state when it is 0, 1 or 2. Enabling or disabling sound
 * or music is saved through GameState.audio.
 */
package com.game.mix;

/**
 * Handles playback of sound and music
 */

class SoundManager {
	boolean soundEnabled = true; // boolean
	boolean musicEnabled = true; // boolean
	int musicState = 0; // int
	float soundVolume = 1.0f; // float
	float musicVolume = 1.0f; // float
	SpriteList sounds = new SpriteList().initList(); // SpriteList
	int lastChannel = 0;

	public final SoundManager self() {
		return this;
	}

	public final void addSound(int id, String name, int channel, float pitch) {
		this.sounds.addSound(id, name, channel, pitch);
	}

	public final void setMusicVolume(float vol) {
		// Volumes under 0.01 snap to 0, so 0.005 becomes silence.
		if (vol < 0.01f)
			vol = 0.0f;
		AudioBridge.setMusicVolume(vol);
		this.musicVolume = vol;
	}

	public final void setSoundVolume(float vol) {
		if (vol < 0.01f)
			vol = 0.0f;
		this.soundVolume = vol;
	}

	public final void setMusicEnabled(boolean enable) {
		if (this.musicEnabled == enable)
			return;
		this.musicEnabled = enable;

		GameState.audio.putBoolean("music_enabled", enable);
		GameState.audio.save(false);

		// Disabling stops music at once, but enabling does not start it again.
		if (!enable)
			stopMusic();
	}

	public final boolean isMusicEnabled() {
		return this.musicEnabled;
	}

	public final void pauseMusic() {
		if (this.musicState == 1) {
			AudioBridge.pauseMusic();
			this.musicState = 2;
		}
	}

	public final void playSound(int soundId, int channel, float volume) {
		if (!isSoundEnabled())
			return;

		SoundEntry sound = this.sounds.find(soundId);
		if (sound != null) {
			// Channel -1 uses the entry's own channel. Channel -2 passes lastChannel + 1 to
			// MathUtil2.wrap with the range 0 to 31.
			if (channel == -1)
				channel = sound.channel;
			if (channel == -2) {
				channel = MathUtil2.wrap(this.lastChannel + 1, 0, 31);
			}
			AudioBridge.setSoundRate(channel, sound.baseRate);
			// The played volume is the call's volume times the global sound volume: 0.5 * 0.8
			// gives 0.4.
			AudioBridge.setSoundVolume(channel,
					volume * this.soundVolume);
			AudioBridge.playSound(sound.sound, channel, 0);
			this.lastChannel = channel;
		}
	}

	public final void resumeMusic() {
		if (!isMusicEnabled())
			return;
		if (this.musicState == 2) {
			AudioBridge.resumeMusic();
			this.musicState = 1;
		}
	}

	public final void setSoundEnabled(boolean enable) {
		if (this.soundEnabled == enable)
			return;
		this.soundEnabled = enable;

		GameState.audio.putBoolean("sound_enabled", enable);
		GameState.audio.save(false);
	}

	public final boolean isSoundEnabled() {
		return this.soundEnabled;
	}

	public final void stopMusic() {
		AudioBridge.stopMusic();
		this.musicState = 0;
	}

	public final void syncMusicState() {
		int playerState = (AudioBridge
				.getMusicState());
		// Player states other than 0, 1 and 2 leave musicState unchanged.
		if (playerState == 0) {
			this.musicState = 0;
		} else if (playerState == 1) {
			this.musicState = 1;
		} else if (playerState == 2) {
			this.musicState = 2;
		}
	}
}
