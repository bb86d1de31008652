/*
 * A mutable pair of coordinates; set and reset return this so calls can be chained.
 */
package com.game.mix;

/**
 * A point with float coordinates.
 */
class Point2 {
	float x = 0f;
	float y = 0f;

	public final Point2 reset() {
		return set(0f, 0f);
	}

	public final Point2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}
}
