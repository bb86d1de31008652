/*
 * Static text tables, one entry per language. Where this document uses them, they are indexed by
 * GameState.languageIndex. No initializer is here, so every field is null until assigned.
 */
package com.game.mix;

abstract class Strings {

    static String[] playLabels;
    static String[] resetLabels;
    /**
     * Two-dimensional tables such as this one and purchaseMessages take a second index after the
     * language.
     */
    static String[][] roundCompleteMessages;
    static String[] resetWarnings;
    static String[] cancelLabels;
    /**
     * Indexed by language number. LanguageMenu uppercases these names for its button labels.
     */
    static String[] languageNames;
    static String[] languageLabels;
    static String[] installLabels;
    static String[] coinWords;
    static String[] bonusNotes;
    static String[] rewardTitles;
    static String[] okLabels;
    /**
     * Indexed by GameState.languageIndex: the "please wait" that LanguageMenu.showNext shows while
     * the chosen language's fonts load.
     */
    static String[] waitLabels;
    static String[] chooseLevelLabels;
    static String[] hintLabels;
    static String[] shopTitles;
    static String[] forLabels;
    static String[] freeLabels;
    static String[] getLabels;
    static String[] tutorialTitles;
    static String[] remindLaterLabels;
    static String[] ratePrompts;
    static String[] rateRewardTemplates;
    static String[] rateThanks;
    static String[] rateButtonLabels;
    static String[] closeLabels;
    static String[] continueLabels;
    static String[] purchaseTitles;
    static String[] purchaseNoticeTitles;
    static String[] purchaseErrorTitles;
    static String[][] purchaseMessages;

}
