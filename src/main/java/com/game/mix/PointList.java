/*
 * An ArrayList of Point2 whose init empties it and returns it, so one call readies it for reuse.
 */
package com.game.mix;

import java.util.ArrayList;

/**
 * A path of points, such as the one the tutorial hand follows.
 */
class PointList extends ArrayList<Point2> {

	public final PointList init() {
		clear();
		return this;
	}
}
