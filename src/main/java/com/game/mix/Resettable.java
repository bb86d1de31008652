package com.game.mix;

abstract class Resettable extends Recyclable {
   boolean enabled = false;
   int stepCount = 0;

   /**
    * Reruns the parent init and returns this for chaining.
    */
   public final Resettable reset() {
      super.init();
      return this;
   }
}
