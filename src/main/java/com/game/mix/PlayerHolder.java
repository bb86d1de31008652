/*
 * Abstract, so it is never instantiated; only its static field is used.
 */
package com.game.mix;

/**
 * Static holder for the one in-app store object. It is null until MainActivity creates it.
 */
abstract class PlayerHolder
{
    static PlayerBuilder player;
}
