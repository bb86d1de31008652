/*
 * Back ease-out using the shared overshoot from Easing2; at t=0 it returns b, and at t=d exactly
 * b+c.
 */
package com.game.mix;

/**
 * Back ease-out (slot 23): overshoots the target, then settles on it.
 */
class BackEaseOut implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float s=Easing2.overshoot;
		float t1=t/d-1.0f;
		// Passes b+c by about 10% near the end and settles back, as panels pop in.
		return c*(t1*t1*((s+1.0f)*t1+s)+1.0f)+b;
	}
	public final BackEaseOut self(){
		return this;
	}
}
