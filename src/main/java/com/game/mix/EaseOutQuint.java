package com.game.mix;

class EaseOutQuint 
    implements Easing
{
    public EaseOutQuint instance()
    {
        return this;
    }

    public float ease(float t,float s,float c,float d)
    {
        // s at t = 0 and s + c at t = d. At halfway the result is s + 0.96875c.
        t = t / d;
        float n1 = t - 1;
        return c * (n1*n1*n1*n1*n1 + 1) + s;
    }

}
