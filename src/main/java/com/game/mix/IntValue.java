/*
 * Integer-backed Value. withValue runs chain(), sets kind 4 and stores the number. matches needs
 * an equal kind and an equal asInt(), and the float and string views convert the stored int.
 */
package com.game.mix;

class IntValue extends Value {
   int value = 0;

   @Override
   public final boolean matches(Value other) {
      return other.kind == this.kind && other.asInt() == this.value;
   }

   @Override
   public final float asFloat() {
      return (float)this.value;
   }

   @Override
   public final int asInt() {
      return this.value;
   }

   @Override
   public final String asString() {
      return String.valueOf(this.value);
   }

   public final IntValue withValue(int value) {
      super.chain();
      this.kind = 4;
      this.value = value;
      return this;
   }
}
