/*
 * Static colour arrays, a palette, a tint table and a night-mode flag that are shared through
 * inheritance from Dimens.
 */
package com.game.mix;

/**
 * The game class includes static global variables
 */

abstract class Globals extends Dimens {
	static boolean nightMode = false;
	static int[] red;
	static int[] orange;
	static int[] yellow;
	static int[] green;
	static int[] blue;
	static int[] purple;
	static int[][] palette;
	static int[][] tints;
	static int[] amber;

	public static void setNightMode(boolean nightMode) {
		Globals.nightMode = nightMode;
	}
}
