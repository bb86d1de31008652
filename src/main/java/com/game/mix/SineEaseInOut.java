package com.game.mix;

class SineEaseInOut implements Easing {
  // Sine ease-in-out from b to b + c over duration d
  @Override
  public final float ease(float t, float b, float c, float d) {
    // t/d times π is turned into degrees, then scaled by ArrayUtil.degToRad.
    return -c / 2.0F * ((float) Math.cos(t * 3.1415927F / d * 57.29578F * ArrayUtil.degToRad) - 1.0F) + b;
  }
  
  public final SineEaseInOut self() {
    return this;
  }
}
