package com.game.mix;

abstract class PooledNode extends Factory {
	// fields
	boolean active = false;
	int count = 0;
	
	// constructor
	public final PooledNode reuse() {
		// Returns this so setup calls can be chained.
		super.self();
		return this;
	}
}
