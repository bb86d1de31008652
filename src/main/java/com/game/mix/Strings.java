package com.game.mix;

abstract class Strings {

    static String[] upperTexts1;
    static String[] upperTexts2;
    static String[][] upperTexts3;
    static String[] upperTexts4;
    static String[] upperTexts5;
    /**
     * Indexed by language index. LanguageMenu uppercases entry n for the button tagged n.
     */
    static String[] languageNames;
    static String[] texts1;
    static String[] texts2;
    static String[] texts3;
    static String[] texts4;
    static String[] texts5;
    static String[] texts6;
    /**
     * Indexed by GameState.levelIndex when LanguageMenu.showNext shows the chosen level's title.
     */
    static String[] levelTitles;
    static String[] texts7;
    static String[] texts8;
    static String[] texts9;
    static String[] texts10;
    static String[] texts11;
    static String[] texts12;
    static String[] texts13;
    static String[] texts14;
    static String[] texts15;
    static String[] texts16;
    static String[] texts17;
    static String[] texts18;
    static String[] texts19;
    static String[] texts20;
    static String[] texts21;
    static String[] texts22;
    static String[] texts23;
    static String[][] texts24;

}
