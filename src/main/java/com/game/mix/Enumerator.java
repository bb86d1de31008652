/*
 * An abstract sprite cursor: subclasses supply hasNext and next, and reset only returns the same
 * instance.
 */
package com.game.mix;

/**
 * Iterates over sprites; reset() returns the instance for chained setup.
 */
abstract class Enumerator
{
    public final Enumerator reset()
    {
        return this;
    }

    public abstract boolean hasNext();

    public abstract Sprite next();
}
