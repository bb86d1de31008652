/*
 * Returns s + c·((t/d − 1)⁵ + 1). It moves fast at first and settles onto s + c at t = d.
 */
package com.game.mix;

class EaseOutQuint 
    implements Easing
{
    public EaseOutQuint self()
    {
        return this;
    }

    public float ease(float t,float s,float c,float d)
    {
        t = t / d;
        float t1 = t - 1;
        return c * (t1*t1*t1*t1*t1 + 1) + s;
    }

}
