package com.game.mix;

abstract class AbstractScreen {

    public final AbstractScreen self() {
        return this;
    }

    public abstract TileIterator createIterator();

    /**
     * Delegates to createIterator on each call and caches nothing here.
     */
    public final TileIterator newIterator() {
        return createIterator();
    }
}
