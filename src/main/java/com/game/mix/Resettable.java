package com.game.mix;

abstract class Resettable extends ChainableCore {
   boolean rangeCheck = false;
   int modCount = 0;

   /**
    * Reruns the parent chain() and returns this for chaining.
    */
   public final Resettable reset() {
      super.chain();
      return this;
   }
}
