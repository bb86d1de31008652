/*
 * An ArrayList of touchables in touch order; insert at 0 puts one first, and first throws
 * IndexOutOfBoundsException on an empty list.
 */
package com.game.mix;

import java.util.ArrayList;

/**
 * The touchables of a Container, in the order they get touches.
 */
class TouchList extends ArrayList<Updatable> {

	public final TouchList reset() {
		clear();
		return this;
	}

	public final void insert(int index, Updatable touchable) {
		add(index, touchable);
	}

	public final Updatable first() {
		return get(0);
	}

	public final Updatable removeAt(int index) {
		return remove(index);
	}
}
