/*
 * An empty shared object; load only returns the same instance.
 */
package com.game.mix;

/**
 * The shared object GameHolder keeps; fonts themselves load through BitmapFont.create.
 */
class FontLoader {

	public final FontLoader load() {
		return this;
	}
}
