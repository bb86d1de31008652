/*
 * Abstract base whose only member, self, returns the same instance.
 */
package com.game.mix;

abstract class AbstractHolder {

    public final AbstractHolder self() {
        return this;
    }
}
