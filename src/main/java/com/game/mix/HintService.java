/*
 * Starts a new LoadTask for each request, and the listener receives the image when loading ends.
 */
package com.game.mix;

/**
 * Loads an image in the background and hands it to an ImageListener (HintPanel's banner picture).
 */
abstract class HintService {

	public static void requestImage(String path, int frames, int flags, ImageListener listener) {
		new LoadTask().setup(path, frames, flags, listener).start();
	}
}
