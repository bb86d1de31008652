package com.game.mix;

/**
 * Holds a count and an enabled flag. reuse runs the base chain() and returns this object.
 */
abstract class PooledCounter extends ChainableBase {
	int count = 0;
	boolean enabled = false;

	public final PooledCounter reuse() {
		super.chain();
		return this;
	}
}
