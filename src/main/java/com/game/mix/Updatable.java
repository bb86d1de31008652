package com.game.mix;

interface Updatable {

    /**
     * LanguageMenu returns true after handling a Back request or a button tap.
     */
    boolean update();
}
