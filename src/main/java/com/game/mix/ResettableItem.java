/*
 * Base class with a rangeCheck flag and a modCount; reset returns itself for chaining.
 */
package com.game.mix;

abstract class ResettableItem extends FluentBase {
    boolean rangeCheck = false;
    int modCount = 0;

    public final ResettableItem reset()
    {
        super.self();
        return this;
    }
}
