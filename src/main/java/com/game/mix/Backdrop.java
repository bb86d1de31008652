/*
 * Makes a plain sprite and sizes it to the game view's current width and height.
 */
package com.game.mix;

/**
 * The screen-sized, empty sprite a Container adds last: its position is the view offset of the
 * tree and its height the screen height.
 */
class Backdrop extends Sprite {

	public final Backdrop create() {
		init();
		setSize(Engine.getWidth(), Engine.getHeight(), false, false);
		return this;
	}
}
