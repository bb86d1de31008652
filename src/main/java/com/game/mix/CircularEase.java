package com.game.mix;

class CircularEase implements Easing {

    @Override
    public final float ease(float t, float b, float c, float d) {
        // Time maps onto 0..2 over duration d. For example, t equal to d gives t1 2, which
        // yields b + c.
        float t1 = t / (d / 2.0f);
        if (t1 < 1.0f) {
            return (-c) / 2.0f * (((float) Math.sqrt(1.0f - (t1 * t1))) - 1.0f) + b;
        }
        return ((c / 2.0f) * (((float) Math.sqrt(1.0f - ((t1 - 2.0f) * (t1 - 2.0f)))) + 1.0f)) + b;
    }

    public final CircularEase self() {
        return this;
    }
}
