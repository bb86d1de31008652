/*
 * Stores a box as its min and max corners; create and set keep the four values as given and never
 * swap them.
 */
package com.game.mix;

/**
 * A range of x and y values, with inclusive bounds.
 */
class Rect {
	float minX = 0f;
	float minY = 0f;
	float maxX = 0f;
	float maxY = 0f;

	public final Rect create(float minX, float minY, float maxX, float maxY) {
		set(minX, minY, maxX, maxY);
		return this;
	}

	public final void set(float minX, float minY, float maxX, float maxY) {
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}
}
