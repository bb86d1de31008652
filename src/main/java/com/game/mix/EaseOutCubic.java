/*
 * Cubic in u = t/d - 1: at t=d/2 it gives b + 7c/8, and at t=d b+c.
 */
package com.game.mix;

/**
 * Cubic ease-out (slot 5).
 */
class EaseOutCubic implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float t1=t/d-1.0f;
		return c*(t1*t1*t1+1.0f)+b;
	}
	public final EaseOutCubic self(){
		return this;
	}
}
