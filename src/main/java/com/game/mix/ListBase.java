/*
 * Holds two fields for list subclasses; nothing here reads them, and resetBase only returns the
 * instance.
 */
package com.game.mix;

/**
 * Base of the array lists: modCount counts structural changes, and checkBounds turns on the
 * index checks (off by default).
 */
abstract class ListBase
{
    int modCount = 0;
    boolean checkBounds = false;

    /**
     * Resets base state only, so modCount and checkBounds keep their current values.
     */
    public final ListBase resetBase()
    {
        return this;
    }
}
