/*
 * Each theme row holds its image count as text in column 0 and its names from column 1 on. A level
 * picks a row by taking it modulo the number of rows.
 */
package com.game.mix;

abstract class ThemeTable{
	static String[][] themes;
	public static TextureFilter loadThemeImage(int level,int image) {
		int theme=themeIndex(level);
		String name=themeName(level,0);
		if(image<0||image>=imageCount(theme)) {
			// An out-of-range image is logged and gives null instead of a load.
			ArrayUtil.log("ERROR: there is no image "+String.valueOf(image)+" in theme "+themes[theme][1]);
			return null;
		}
		return Assets.loadImage("images/themes/"+name+"/"+String.valueOf(image+1)+".jpg",1,TextureFilter.defaultFlags);
	}
	public static int mapIndex(int level,int position,int total) {
		int count=imageCount(themeIndex(level));
		// Example: position 3 of 10 with 4 images gives int(1.2) = 1. The clamp turns position ==
		// total into the last image.
		return MathUtil.clampInt((int)((float)position/total*count),0,count-1);
	}
	public static int imageCount(int theme) {
		return Integer.parseInt((themes[theme][0]).trim());
	}
	public static int themeIndex(int level) {
		return level%ArrayUtil.length(themes);
	}
	public static String themeName(int level,int index) {
		return themes[themeIndex(level)][index+1];
	}
}
