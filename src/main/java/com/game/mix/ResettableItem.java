package com.game.mix;

abstract class ResettableItem extends FluentBase {
    boolean dirty = false;
    int revision = 0;

    /**
     * Changes no field here; only returns this for chaining.
     */
    public final ResettableItem reset()
    {
        super.self();
        return this;
    }
}
