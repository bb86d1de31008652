/*
 * Runs work on a new thread, and the running flag stops start from launching a second run before
 * the first one returns.
 */
package com.game.mix;

abstract class BackgroundTask implements Runnable {
	Object result; // Object
	Thread worker; // Thread
	volatile boolean running; // boolean

	boolean isRunning() {
		return this.running;
	}

	abstract void work();

	void start() {
		if (running)
			return;
		this.result = null;
		this.running = true;
		this.worker = new Thread(this);
		this.worker.start();
	}

	@Override
	public void run() {
		work();
		running = false;
	}

}
