/*
 * The callback contract for background image loads started through HintService.
 */
package com.game.mix;

/**
 * Receives an image loaded in the background; img is null when the load failed.
 */
interface ImageListener {
	void onImageLoaded(TextureFilter img, String path, ImageRequest request);
}
