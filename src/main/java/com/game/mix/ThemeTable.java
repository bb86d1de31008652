package com.game.mix;

abstract class ThemeTable{
	/**
	 * Each row holds the image count as text at index 0 and names from index 1.
	 */
	static String[][] themes;
	public static TextureFilter loadThemeImage(int param0,int param1) {
		int localVar0=themeIndex(param0);
		String localVar1=themeName(param0,0);
		if(param1<0||param1>=imageCount(localVar0)) {
			ArrayUtil.log("ERROR: there is no image "+String.valueOf(param1)+" in theme "+themes[localVar0][1]);
			return null;
		}
		// Image files are numbered from 1, so index 0 loads 1.jpg.
		return Assets.loadImage("images/themes/"+localVar1+"/"+String.valueOf(param1+1)+".jpg",1,TextureFilter.defaultFlags);
	}
	public static int mapIndex(int param0,int param1,int param2) {
		int localVar0=imageCount(themeIndex(param0));
		// For example, 5 of 10 with 4 images gives slot 2, and the result is clamped to the last
		// image.
		return MathUtil.clampInt((int)((float)param1/param2*localVar0),0,localVar0-1);
	}
	public static int imageCount(int param0) {
		return Integer.parseInt((themes[param0][0]).trim());
	}
	public static int themeIndex(int param0) {
		// Wraps past the table end, e.g. 7 with 5 themes gives 2.
		return param0%ArrayUtil.length(themes);
	}
	public static String themeName(int param0,int param1) {
		return themes[themeIndex(param0)][param1+1];
	}
}
