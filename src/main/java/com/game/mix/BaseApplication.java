package com.game.mix;

abstract class BaseApplication {
	// constructor
	public final BaseApplication create() {
		// Only one application may be created. A second call goes through ArrayUtil.fail.
		if (Engine.app != null) {
			ArrayUtil.fail("App has already been created");
		}

		// Engine.app is set before the delegate configures the new config.
		Engine.app = this;
		Engine.config = new EngineConfig().init();

		Engine.delegate.configure(Engine.config);
		return this;
	}

	// callbacks
	public abstract int onBack();
	
	public abstract int onClose();
	
	public abstract int onCreate();
	
	/**
	 * Always returns 0 and cannot be overridden.
	 */
	public final int onSurfaceCreated() {
		return 0;
	}

	public abstract int onPostUpdate();
	
	public abstract int onResize();
	
	public abstract int onStart();
	
	public abstract int onStop();
	
	public abstract int onFrame();
}
