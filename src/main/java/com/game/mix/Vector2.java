/*
 * Plain mutable pair of float coordinates; self() returns the same instance.
 */
package com.game.mix;

class Vector2 {
   float vectorX = 0.0F;
   float vectorY = 0.0F;

   public final Vector2 self() {
      return this;
   }
}
