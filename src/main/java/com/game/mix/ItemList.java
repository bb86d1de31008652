package com.game.mix;

/**
 * Holds Point3 items with a count. toArray copies only the first size entries into a new array.
 */
class ItemList {
	Point3[] items = new Point3[0];
	int size = 0;

	public final ItemList reset() {
		return this;
	}

	public final Point3[] toArray() {
		Point3[] array = new Point3[size];
		for (int i = 0; i < size; i++) {
			array[i] = items[i];
		}

		return array;
	}
}
