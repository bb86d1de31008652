package com.game.mix;

class ElasticEase implements Easing {

    @Override
    public final float ease(float f, float f2, float f3, float f4) {
        // Endpoints are exact: f 0 gives f2, and f equal to f4 gives f2 + f3.
        if (f == 0.0f) {
            return f2;
        }
        float f5 = f / (f4 / 2.0f);
        if (f5 == 2.0f) {
            return f2 + f3;
        }
        // period (0.45 × f4 when the shared setting is 0) and amplitude are this call's own copies
        // of the shared settings, which stay as set.
        float period = Easing2.period;
        float amplitude = Easing2.amplitude;
        if (period == 0.0f) {
            period = f4 * 0.3f * 1.5f;
        }
        float f6;
        // An amplitude that is unset or below |f3| is replaced by f3, with a phase shift of period
        // / 4.
        if (amplitude != 0.0f && !(amplitude < MathUtil.absFloat(f3))) {
            f6 = (period / 6.2831855f) * ((float) (Math.asin(f3 / amplitude) * ArrayUtil.doubleScale));
        } else {
            amplitude = f3;
            f6 = period / 4.0f;
        }
        float f7 = f5 - 1.0f;
        if (f5 < 1.0f) {
            return ((((amplitude * ((float) Math.pow(2.0d, 10.0f * f7))) * ((float) Math.sin(((((f7 * f4) - f6) * 6.2831855f) / period) * ArrayUtil.degToRad))) * -0.5f) + f2);
        }
        return (((((amplitude * ((float) Math.pow(2.0d, -10.0f * f7))) * ((float) Math.sin(((((f7 * f4) - f6) * 6.2831855f) / period) * ArrayUtil.degToRad))) * 0.5f) + f3) + f2);
    }

    public final ElasticEase create() {
        return this;
    }
}
