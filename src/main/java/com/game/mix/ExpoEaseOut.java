/*
 * Exponential ease-out returning start + change*(1 - 2^(-10*time/duration)), so time 0 gives
 * start.
 */
package com.game.mix;

class ExpoEaseOut implements Easing {
   @Override
   public final float ease(float time, float start, float change, float duration) {
      return (-((float)Math.pow(2.0, -10.0F * time / duration)) + 1.0F) * change + start;
   }

   public final ExpoEaseOut self() {
      return this;
   }
}
