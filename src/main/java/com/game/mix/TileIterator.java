/*
 * Abstract forward iterator over Node2 tiles, driven by hasNext and next.
 */
package com.game.mix;

abstract class TileIterator
{
    public final TileIterator self()
    {
        return this;
    }

    public abstract Node2 next();
    public abstract boolean hasNext();
}
