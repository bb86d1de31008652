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
        // period and amplitude are shared static state. They are set on first use and kept for
        // every later call, whatever d and c are.
        if(Easing2.period == 0.0F) {
            Easing2.period = d * 0.3F;
        }
        float twoPi = 6.2831855F;
        float s;
        if(Easing2.amplitude == 0.0F || Easing2.amplitude < MathUtil.absFloat(c)) {
            Easing2.amplitude = c;
            s = Easing2.period / 4F;
        } else {
            s = ((Easing2.period / twoPi) * (float) (Math.asin(c / Easing2.amplitude) * ArrayUtil.doubleScale));
        }
        return Easing2.amplitude * (float) Math.pow(2.0, -10.0F * t)
                * (float) Math.sin((t * d - s) * twoPi / Easing2.period * ArrayUtil.degToRad) + c + b;
    }

    public final ElasticEaseOut getInstance()
    {
        return this;
    }
}
