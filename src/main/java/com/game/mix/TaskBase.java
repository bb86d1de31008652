/*
 * Loads one image off the main thread. reset clears the result, and start spawns a thread that
 * decodes resolved into a new TextureFilter, stores it with a success flag and posts this task to
 * queue, so run executes on that handler's thread. queue and resolved must be set before start.
 * stop only sets cancelled; the decode still finishes and posts, and isCancelled is what run
 * reads.
 */
package com.game.mix;

import android.os.Handler;

/**
 * A background image load: start() decodes the resolved path on a worker thread, then hands the
 * task to the main thread's queue, where run() takes the result.
 */
abstract class TaskBase implements Runnable {
	boolean loaded = false;
	TextureFilter source = null;
	Handler queue = null;
	String resolved = "";
	boolean cancelled = false;

	public final TaskBase reset() {
		this.loaded = false;
		this.source = null;
		this.cancelled = false;
		return this;
	}

	public void start() {
		new Thread() {
			@Override
			public void run() {
				TextureFilter decoded = new TextureFilter();
				decoded.bitmap = Assets.decode(TaskBase.this.resolved);
				TaskBase.this.source = decoded;
				// loaded is false when the decode returned no bitmap, though source is still set.
				TaskBase.this.loaded = decoded.bitmap != null;
				// The post comes only after both fields are written.
				TaskBase.this.queue.post(TaskBase.this);
			}
		}.start();
	}

	/**
	 * A stopped task's result is not taken.
	 */
	public void stop() {
		this.cancelled = true;
	}

	public final boolean isCancelled() {
		return this.cancelled;
	}

	/**
	 * The result comes through the queue, so a poll has nothing to do.
	 */
	public void update() {
	}
}
