package com.game.mix;

/**
 * Holds a rangeCheck flag and a modCount. reuse calls the base self() and returns this object.
 */
abstract class PooledNode extends Factory {
	boolean rangeCheck = false;
	int modCount = 0;
	
	public final PooledNode reuse() {
		super.self();
		return this;
	}
}
