/*
 * A mutable pair of integer coordinates. Both start at zero, and self() returns the pair for
 * chaining.
 */
package com.game.mix;

class IntPair {
	int posX = 0;
	int posY = 0;
	
	public final IntPair self() {
		return this;
	}
}
