/*
 * Exponential ease-in-out: ease maps elapsed time t out of duration d onto the start value b plus
 * the change c.
 */
package com.game.mix;

/**
 * Exponential ease-in-out (slot 18).
 */
class ExpoEaseInOut implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		// The ends are returned exactly, because the power terms never quite reach b or b+c (t=0
		// would give b plus c/2048).
		if(t==0.0f)
			return b;
		if(t==d)
			return b+c;
		float t1=t/(d/2.0f);
		if(t1<1.0f)
			return c/2.0f*(float)Math.pow(2.0,10.0f*(t1-1.0f))+b;
		return c/2.0f*(2.0f-(float)Math.pow(2.0,-10.0f*(t1-1.0f)))+b;
	}
	public final ExpoEaseInOut self(){
		return this;
	}
}
