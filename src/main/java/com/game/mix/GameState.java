package com.game.mix;

abstract class GameState{
	static int frameCount;
	static GameApplication overlay;
	static Audio audio;
	static int levelIndex;
	static SoundManager input;
	static float scale;
	static Container screen;
	static int score;
	static boolean paused;
	static HintSystem renderer;
	static boolean debug;
	static ImageCache assets;
	static String[] levelNames;
	static String[] altLevelNames;
	/**
	 * Pauses the overlay around the swap, with param1 attaching the new screen and param2
	 * detaching any old one.
	 */
	public static void setScreen(Container param0,boolean param1,boolean param2){
		if(overlay!=null) overlay.pause(false);
		if(param2&&screen!=null) screen.onDetach();
		screen=param0;
		if(param1) param0.onAttach();
		if(overlay!=null) overlay.resume(false);
	}
	public static String currentLevelName(boolean param0){
		String localVar0=ArrayUtil.defaultString;
		String[] localVar1;
		if(param0) {
			localVar1=altLevelNames;
		}else {
			localVar1=levelNames;
		}
		// An out-of-range level gives an empty name instead of failing.
		if(levelIndex>=0&&levelIndex<ArrayUtil.length(localVar1)) return localVar1[levelIndex];
		return "";
	}
}
