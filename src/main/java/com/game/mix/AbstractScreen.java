package com.game.mix;

abstract class AbstractScreen {

    public final AbstractScreen self() {
        return this;
    }

    public abstract TileIterator createScene();

    /**
     * Delegates to createScene on each call and caches nothing here.
     */
    public final TileIterator scene() {
        return createScene();
    }
}
