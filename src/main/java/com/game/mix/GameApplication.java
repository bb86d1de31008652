/*
 * Adds game-level lifecycle on top of BaseApplication. onCreate sets the update rate, builds the
 * SoundManager from saved audio settings and derives a UI scale. onFrame measures scaled elapsed
 * time, passes input to the current screen, and advances it unless paused. onPostUpdate draws it.
 * A Back press only sets a flag, which onFrame clears after the screen's update pass, so code must
 * read it through takeBackRequest during that pass. onStart and onStop resume and pause along with
 * the music. register must be called to create the application.
 */
package com.game.mix;

abstract class GameApplication extends BaseApplication {
	boolean paused = false;

	int lastTime = 0;
	boolean backRequested = false;
	float timeScale = 1.0F;

	/**
	 * Counts frames without a redraw request. It is capped at 300 and is used only in debug mode.
	 */
	int idleFrames = 0;

	// callbacks
	@Override
	public final int onBack() {
		// Without a screen, Back stops music and calls Engine.exit.
		if (GameState.screen != null) {
			backRequested = true;

		} else {
			exit();
		}

		return 0;
	}

	@Override
	public final int onClose() {
		exit();
		return 0;
	}

	@Override
	public int onCreate() {
		Engine.setUpdateRate(GameState.updateRate);

		GameState.sounds = new SoundManager().self();
		GameState.sounds.setSoundEnabled(
				GameState.audio.getBoolean("sound_enabled", true)
		);

		GameState.sounds.setMusicEnabled(
				GameState.audio.getBoolean("music_enabled", true)
		);

		GameState.sounds.setSoundVolume(
				GameState.audio.getFloat("sound_volume", 1.0F)
		);

		GameState.sounds.setMusicVolume(
				GameState.audio.getFloat("music_volume", 1.0F)
		);

		// One hundredth of the larger screen side. For example, a 1920x1080 screen gives a scale
		// of 19.2.
		GameState.scale = MathUtil.maxInt(Engine.getWidth(), Engine.getHeight()) * 0.01F;

		return 0;
	}

	@Override
	public final int onPostUpdate() {
		Container screen = GameState.screen;
		if (screen != null) {
			boolean draw = true;
			// in this mode drawing stops after 300 frames without a redraw request
			if (GameState.debug) {
				// GameState.redrawRequested resets the idle count, and drawing clears it.
				if (GameState.redrawRequested || idleFrames < 300) {
					draw = true;
				} else {
					draw = false;
				}

				if (GameState.redrawRequested) {
					idleFrames = 0;

				} else if (idleFrames < 300) {
					idleFrames++;
				}
			}

			if (draw) {
				screen.draw();
				GameState.redrawRequested = false;
			}
		}

		return 0;
	}

	@Override
	public final int onResize() {
		Container screen = GameState.screen;
		if (screen != null) {
			screen.onReset();
		}

		if (GameState.resetList != null) {
			for (int i = 0; i < GameState.resetList.size(); i++) {
				GameState.resetList.get(i).onReset();
			}
		}

		return 0;
	}

	@Override
	public int onStart() {
		lastTime = DeviceUtils.getTimeMillis();

		resume(true);

		GameState.redrawRequested = true;

		return 0;
	}

	@Override
	public int onStop() {
		pause(true);

		return 0;
	}

	@Override
	public final int onFrame() {
		Clock.tick();

		int newTime = DeviceUtils.getTimeMillis();
		// Elapsed time is multiplied by timeScale and then truncated. For example, a 40 ms gap
		// with a timeScale of 0.5 gives 20.
		int elapsed = (int) ((newTime - lastTime) * timeScale);
		lastTime = newTime;

		Container screen = GameState.screen;
		if (screen != null) {
			screen.update();
		}

		// The flag is cleared after screen.update, and also while paused, so a Back press is
		// visible for exactly one update pass.
		backRequested = false;

		// While paused, the screen still gets update() for input but not update(elapsed). lastTime
		// keeps moving, so resuming does not produce one large time step.
		if (paused) {
			return 0;
		}

		Sprite current = GameState.screen;
		if (current != null) {
			current.update(elapsed);
		}

		return 0;
	}

	// constructor
	public final GameApplication register() {
		super.create();
		// SlidingPanel reads Back requests through this reference.
		GameState.app = this;
		return this;
	}

	// methods
	public final void exit() {
		GameState.sounds.stopMusic();
		Engine.exit();
	}

	public final boolean takeBackRequest(boolean peek) {
		boolean requested = backRequested;
		// With peek false the request is consumed; with true it is only peeked.
		if (!peek) backRequested = false;

		return requested;
	}

	public final void pause(boolean suspend) {
		if (!paused) {
			Container screen = GameState.screen;
			// The pause takes effect only with no screen or with an interactive screen. Otherwise
			// the call changes nothing.
			if (screen == null || screen.isInteractive()) {
				paused = true;

				if (GameState.sounds != null && suspend) {
					GameState.sounds.syncMusicState();
					GameState.sounds.pauseMusic();
				}

				Engine.setUpdateRate(GameState.pausedUpdateRate);
			}
		}
	}

	public final void resume(boolean suspend) {
		if (paused) {
			Container screen = GameState.screen;
			// The resume takes effect only with no screen or with an opaque screen. Even when it
			// is refused, the redraw request below is still set.
			if (screen == null || screen.isOpaque()) {
				paused = false;

				if (GameState.sounds != null && suspend) {
					GameState.sounds.resumeMusic();
				}

				Engine.setUpdateRate(GameState.updateRate);
			}

			GameState.redrawRequested = true;
		}
	}
}
