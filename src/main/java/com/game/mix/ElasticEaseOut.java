package com.game.mix;

/**
 * Elastic ease-out over time t, from start b by change c, across duration d.
 */
class ElasticEaseOut implements Easing {
    @Override
    public final float ease(float t, float b, float c, float d)
    {
        if(t == 0.0F) {
            return b;
        }
        if((t /= d) == 1.0F) {
            return b + c;
        }
        // period and amplitude start from the shared settings; a call fits only its own copies to
        // d and c, so the settings stay as set for every later call.
        float period = Easing2.period;
        float amplitude = Easing2.amplitude;
        if(period == 0.0F) {
            period = d * 0.3F;
        }
        float twoPi = 6.2831855F;
        float s;
        if(amplitude == 0.0F || amplitude < MathUtil.absFloat(c)) {
            amplitude = c;
            s = period / 4F;
        } else {
            s = ((period / twoPi) * (float) (Math.asin(c / amplitude) * ArrayUtil.radToDeg));
        }
        return amplitude * (float) Math.pow(2.0, -10.0F * t)
                * (float) Math.sin((t * d - s) * twoPi / period * ArrayUtil.degToRad) + c + b;
    }

    public final ElasticEaseOut self()
    {
        return this;
    }
}
