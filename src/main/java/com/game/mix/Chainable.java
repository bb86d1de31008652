/*
 * Abstract base whose chain method returns the same instance, so calls can be chained.
 */
package com.game.mix;

abstract class Chainable 
{
    public Chainable chain()
    {
        return this;
    }

    public Chainable()
    {
    }
}
