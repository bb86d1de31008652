/*
 * Gives subclasses a final self method that returns the instance for chaining.
 */
package com.game.mix;

abstract class Chainable2
{
    public final Chainable2 self()
    {
        return this;
    }
}
