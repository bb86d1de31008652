/*
 * Abstract source of WordSlot values, with an isDone completion check.
 */
package com.game.mix;

abstract class Selector {
	public final Selector self() {
		return this;
	}

	public abstract boolean isDone();

	public abstract WordSlot getWord();

}
