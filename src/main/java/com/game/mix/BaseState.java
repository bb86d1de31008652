/*
 * Empty abstract base with no fields or methods of its own.
 */
package com.game.mix;

abstract class BaseState {

}
