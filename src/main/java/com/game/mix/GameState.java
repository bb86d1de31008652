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
	static String[] languageCodes;
	static String[] languageLetters;
	/**
	 * Pauses the overlay around the swap, with attach attaching the new screen and detachOld
	 * detaching any old one.
	 */
	public static void setScreen(Container newScreen,boolean attach,boolean detachOld){
		if(overlay!=null) overlay.pause(false);
		if(detachOld&&screen!=null) screen.onDetach();
		screen=newScreen;
		if(attach) newScreen.onAttach();
		if(overlay!=null) overlay.resume(false);
	}
	public static String currentLevelName(boolean oneLetter){
		String[] codes;
		if(oneLetter) {
			codes=languageLetters;
		}else {
			codes=languageCodes;
		}
		// An out-of-range language index gives an empty code instead of failing.
		if(levelIndex>=0&&levelIndex<ArrayUtil.length(codes)) return codes[levelIndex];
		return "";
	}
}
