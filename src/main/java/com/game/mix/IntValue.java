package com.game.mix;

class IntValue extends Value {
   int value = 0;

   @Override
   public final boolean matches(Value other) {
      // Equal only when both the type tag and the integer match. withValue sets the tag to 4.
      return other.type == this.type && other.intValue() == this.value;
   }

   @Override
   public final float floatValue() {
      return (float)this.value;
   }

   @Override
   public final int intValue() {
      return this.value;
   }

   @Override
   public final String text() {
      return String.valueOf(this.value);
   }

   public final IntValue withValue(int value) {
      super.init();
      this.type = 4;
      this.value = value;
      return this;
   }
}
