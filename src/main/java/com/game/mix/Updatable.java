package com.game.mix;

interface Updatable {

    /**
     * LanguageMenu returns true after handling a frame request or a button tap.
     */
    boolean update();
}
