/*
 * Holds a single static FontLoader reference reachable through the class itself.
 */
package com.game.mix;

abstract class GameHolder {
   static FontLoader sharedInstance;
}
