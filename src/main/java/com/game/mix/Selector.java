package com.game.mix;

/**
 * Subclasses report through isDone whether a word remains (true while one does) and supply the
 * next WordSlot.
 */
abstract class Selector {
	public final Selector self() {
		return this;
	}

	public abstract boolean isDone();

	public abstract WordSlot getWord();

}
