/*
 * Exponential ease-in: 2^(10(t/d-1)) would still give about 0.001 of c at t=0, so t=0 returns
 * exactly b; t=d gives b+c.
 */
package com.game.mix;

/**
 * Exponential ease-in (slot 16).
 */
class EaseInExpo implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		if(t==0.0f)
			return b;
		return c*(float)Math.pow(2.0,10.0f*(t/d-1.0f))+b;
	}
	public final EaseInExpo self(){
		return this;
	}
}
