package com.game.mix;

class PooledTimer extends Chainable {
	public final PooledTimer reuse() {
		// Runs the base chain(), then returns this for chained calls.
		super.chain();
		return this;
	}
}
