package com.game.mix;

abstract class GameState{
	static int updateRate;
	static GameApplication app;
	static Audio audio;
	static int languageIndex;
	static SoundManager sounds;
	static float scale;
	static Container screen;
	static int pausedUpdateRate;
	static boolean redrawRequested;
	static HintSystem resetList;
	static boolean debug;
	static ImageCache assets;
	static String[] languageCodes;
	static String[] languageLetters;
	/**
	 * Pauses the app around the swap, with attach attaching the new screen and detachOld
	 * detaching any old one.
	 */
	public static void setScreen(Container newScreen,boolean attach,boolean detachOld){
		if(app!=null) app.pause(false);
		if(detachOld&&screen!=null) screen.onDetach();
		screen=newScreen;
		if(attach) newScreen.onAttach();
		if(app!=null) app.resume(false);
	}
	public static String languageCode(boolean oneLetter){
		String[] codes;
		if(oneLetter) {
			codes=languageLetters;
		}else {
			codes=languageCodes;
		}
		// An out-of-range language index gives an empty code instead of failing.
		if(languageIndex>=0&&languageIndex<ArrayUtil.length(codes)) return codes[languageIndex];
		return "";
	}
}
