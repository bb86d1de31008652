package com.game.mix;

/**
 * Static text tables, indexed by GameState.languageIndex where LevelScreen uses them.
 */
abstract class TextResources extends Strings {
   static String[] bonusNotificationTitles;
   static String[] bonusNotificationTexts;
   static String[][] coinPackNames;
   static String[][] coinPackBadges;
   static String[] tutorialWords;
   static String[] helpTexts;
   static String[] themeHints;
}
