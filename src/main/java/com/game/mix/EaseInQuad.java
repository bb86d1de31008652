/*
 * Parabola in t/d: at t=d/2 it gives b + c/4, and at t=d b+c.
 */
package com.game.mix;

/**
 * Quadratic ease-in (slot 1).
 */
class EaseInQuad implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float t1=t/d;
		return c*t1*t1+b;
	}
	public final EaseInQuad self(){
		return this;
	}
}
