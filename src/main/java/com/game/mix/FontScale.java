package com.game.mix;

/**
 * Set by MainActivity.loadFonts: 1.2 when languageIndex is 7 to 9, otherwise 1.0.
 */
abstract class FontScale {

    static float scale;

}
