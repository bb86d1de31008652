package com.game.mix;

class EaseOutSine 
    implements Easing
{

    public EaseOutSine self()
    {
        return this;
    }
  
    public float ease(float t,float s,float c,float d)
    {
        // 1.5707964 × 57.29578 is 90, so with degToRad the curve runs from s at t = 0 to s + c
        // at t = d.
        return c * (float) java.lang.Math.sin(t / d * 1.5707964f * 57.29578f * ArrayUtil.degToRad)
            + s;
    }
}
