package com.game.mix;

/**
 * Static text tables, indexed by GameState.languageIndex where LevelScreen uses them.
 */
abstract class TextResources extends Strings {
   static String[] levelNames;
   static String[] levelDescriptions;
   static String[][] buttonLabels;
   static String[][] buttonLabelsAlt;
   static String[] pointerTexts;
   static String[] helpTexts;
   static String[] wordLists;
}
