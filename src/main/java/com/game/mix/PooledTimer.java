package com.game.mix;

class PooledTimer extends Chainable {
	public final PooledTimer reuse() {
		// Resets the pool, then returns this for chained calls.
		super.chain();
		return this;
	}
}
