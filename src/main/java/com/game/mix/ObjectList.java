/*
 * Holds the two fields that list subclasses share, a count of structural changes and a switch for
 * index checks; initList only chains to the base set-up.
 */
package com.game.mix;

/**
 * Base of the sprite list: modCount counts structural changes, and rangeCheck turns on the index
 * checks (off by default).
 */
abstract class ObjectList extends ComponentBase
{
    int modCount = 0;
    boolean rangeCheck = false;

    /**
     * Resets base state only, so modCount and rangeCheck keep their current values.
     */
    public final ObjectList initList()
    {
        super.chain();
        return this;
    }
}
