/*
 * Cubic ease-in: returns s + c·(t/d)³, slow at the start and reaching s + c at t = d.
 */
package com.game.mix;

class EaseInCubic 
    implements Easing
{

    public EaseInCubic self()
    {
        return this;
    }

    public float ease(float t,float s,float c,float d)
    {
        t = t / d;
        return c * t * t * t + s;
    }

}
