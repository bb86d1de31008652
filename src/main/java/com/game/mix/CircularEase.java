package com.game.mix;

class CircularEase implements Easing {

    @Override
    public final float ease(float f, float f2, float f3, float f4) {
        // Time maps onto 0..2 over duration f4. For example, f equal to f4 gives f5 2, which
        // yields f2 + f3.
        float f5 = f / (f4 / 2.0f);
        if (f5 < 1.0f) {
            float f6 = (-f3) / 2.0f;
            return f6 * (((float) Math.sqrt(1.0f - (f5 * f5))) - 1.0f) + f2;
        }
        return ((f3 / 2.0f) * (((float) Math.sqrt(1.0f - ((f5 - 2.0f) * (f5 - 2.0f)))) + 1.0f)) + f2;
    }

    public final CircularEase create() {
        return this;
    }
}
