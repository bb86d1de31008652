/*
 * Returns s + c·(1 − √(1 − (t/d)²)). It moves slowly at first, from s at t = 0 to s + c at t = d.
 */
package com.game.mix;

class EaseOutCircle 
    implements Easing
{
    public EaseOutCircle self()
    {
        return this;
    }

    public float ease(float t,float s,float c,float d)
    {
        t = t / d;
        return -c * ((float)java.lang.Math.sqrt(1-t*t)-1) + s;
    }
}
