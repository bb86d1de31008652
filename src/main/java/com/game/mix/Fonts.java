package com.game.mix;

abstract class Fonts {

    /**
     * Assigned by MainActivity.loadFonts. For languageIndex 7 to 9 both fields share one font.
     */
    static BitmapFont regular;
    static BitmapFont title;
}
