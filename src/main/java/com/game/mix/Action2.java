/*
 * Base type for actions that a Sprite runs each tick: update advances the action by delta,
 * isFinished reports completion, and link stores the successor and its target.
 */
package com.game.mix;

abstract class Action2 {
	boolean started = false; // boolean
	Action2 next = null; // Action2
	Sprite target = null;

	public final Action2 self() {
		return this;
	}

	public abstract void update(Sprite target, int delta);

	public abstract boolean isFinished(Sprite target, int delta);

	public final Action2 getNext() {
		return this.next;
	}

	public final Sprite getTarget() {
		return this.target;
	}

	public abstract void onAttach(Sprite target);

	public final void link(Action2 aNext, Sprite aTarget) {
		this.next = aNext;
		this.target = aTarget;
	}

}
