/*
 * Quartic ease-out: t/d is shifted by −1, so the result reaches b+c at t=d.
 */
package com.game.mix;

class QuartEaseOut implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float t1=t/d-1.0f;
		return -c*(t1*t1*t1*t1-1.0f)+b;
	}
	public final QuartEaseOut self(){
		return this;
	}
}
