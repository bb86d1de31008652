package com.game.mix;

class ElasticEase implements Easing {

    @Override
    public final float ease(float t, float b, float c, float d) {
        // Endpoints are exact: t 0 gives b, and t equal to d gives b + c.
        if (t == 0.0f) {
            return b;
        }
        float t1 = t / (d / 2.0f);
        if (t1 == 2.0f) {
            return b + c;
        }
        // period (0.45 × d when the shared setting is 0) and amplitude are this call's own copies
        // of the shared settings, which stay as set.
        float period = Easing2.period;
        float amplitude = Easing2.amplitude;
        if (period == 0.0f) {
            period = d * 0.3f * 1.5f;
        }
        float s;
        // An amplitude that is unset or below |c| is replaced by c, with a phase shift of period
        // / 4.
        if (amplitude != 0.0f && !(amplitude < MathUtil.absFloat(c))) {
            s = (period / 6.2831855f) * ((float) (Math.asin(c / amplitude) * ArrayUtil.radToDeg));
        } else {
            amplitude = c;
            s = period / 4.0f;
        }
        float tFromMid = t1 - 1.0f;
        if (t1 < 1.0f) {
            return ((((amplitude * ((float) Math.pow(2.0d, 10.0f * tFromMid))) * ((float) Math.sin(((((tFromMid * d) - s) * 6.2831855f) / period) * ArrayUtil.degToRad))) * -0.5f) + b);
        }
        return (((((amplitude * ((float) Math.pow(2.0d, -10.0f * tFromMid))) * ((float) Math.sin(((((tFromMid * d) - s) * 6.2831855f) / period) * ArrayUtil.degToRad))) * 0.5f) + c) + b);
    }

    public final ElasticEase self() {
        return this;
    }
}
