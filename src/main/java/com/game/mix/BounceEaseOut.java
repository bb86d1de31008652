/*
 * Piecewise bounce: four parabolas with the same 7.5625 curvature meet at t/d of 1/2.75, 2/2.75
 * and 2.5/2.75. Each bounce is lower than the last, and the curve reaches exactly b+c at t=d.
 */
package com.game.mix;

/**
 * Bounce ease-out (slot 26); BounceEaseIn mirrors it.
 */
class BounceEaseOut implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float t1=t/d;
		if(t1<1.0f/2.75f)
			return c*(7.5625f*t1*t1)+b;
		if(t1<2.0f/2.75f){
			t1-=1.5f/2.75f;
			return c*(7.5625f*t1*t1+0.75f)+b;
		}
		if(t1<2.5f/2.75f){
			t1-=2.25f/2.75f;
			return c*(7.5625f*t1*t1+0.9375f)+b;
		}
		t1-=2.625f/2.75f;
		return c*(7.5625f*t1*t1+0.984375f)+b;
	}
	public final BounceEaseOut self(){
		return this;
	}
}
