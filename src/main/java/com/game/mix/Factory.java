/*
 * build() simply delegates to the subclass's create() to produce a Selector.
 */
package com.game.mix;

abstract class Factory {
   public final Factory self() {
      return this;
   }

   public abstract Selector create();

   public final Selector build() {
      return this.create();
   }
}
