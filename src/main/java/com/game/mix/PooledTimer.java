package com.game.mix;

class PooledTimer extends Pool {
	public final PooledTimer reuse() {
		// Resets the pool, then returns this for chained calls.
		super.reset();
		return this;
	}
}
