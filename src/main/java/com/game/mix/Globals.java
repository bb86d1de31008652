package com.game.mix;

/**
 * The game class includes static global variables
 */

abstract class Globals extends Dimens {
	static boolean enabled = false; // boolean
	static int[] xs; // int[]
	static int[] ys; // int[]
	static int[] widths; // int[]
	static int[] heights; // int[]
	static int[] offsets; // int[]
	static int[] indices; // int[]
	static int[][] grid; // int[][]
	static int[][] grid2; // int[][]
	static int[] list; // int[]

	/**
	 * Only sets the flag. None of the static arrays is allocated here.
	 */
	public static void setNightMode(boolean nightMode) {
		Globals.enabled = nightMode;
	}
}
