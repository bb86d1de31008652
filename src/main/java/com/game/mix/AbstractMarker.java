/*
 * An abstract base class with no fields or methods.
 */
package com.game.mix;

abstract class AbstractMarker {
}
