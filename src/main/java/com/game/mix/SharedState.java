/*
 * Holds a single static NetworkAdManager reference shared across the package.
 */
package com.game.mix;

abstract class SharedState
{
    static NetworkAdManager current;
}
