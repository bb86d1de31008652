package com.game.mix;

class CubicEase implements Easing {

    @Override
    public final float ease(float t, float b, float c, float d) {
        // For example, t at half of d gives t1 1, which lands on the midpoint b + c/2.
        float t1 = t / (d / 2.0f);
        if (t1 < 1.0f) {
            return ((c / 2.0f) * t1 * t1 * t1) + b;
        }
        return ((c / 2.0f) * ((t1 - 2.0f) * (t1 - 2.0f) * (t1 - 2.0f) + 2.0f)) + b;
    }

    public final CubicEase self() {
        return this;
    }
}
