package com.game.mix;

class CubicEase implements Easing {

    @Override
    public final float ease(float f, float f2, float f3, float f4) {
        // For example, f at half of f4 gives f5 1, which lands on the midpoint f2 + f3/2.
        float f5 = f / (f4 / 2.0f);
        if (f5 < 1.0f) {
            return ((f3 / 2.0f) * f5 * f5 * f5) + f2;
        }
        return ((f3 / 2.0f) * ((f5 - 2.0f) * (f5 - 2.0f) * (f5 - 2.0f) + 2.0f)) + f2;
    }

    public final CubicEase create() {
        return this;
    }
}
