package com.game.mix;

abstract class PooledCounter extends ChainableBase {
	// fields
	int count = 0;
	boolean enabled = false;

	// constructor
	public final PooledCounter reuse() {
		// Chains the base first, then returns this for fluent setup.
		super.chain();
		return this;
	}
}
