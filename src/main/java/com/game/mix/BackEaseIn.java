/*
 * Back ease-in curve that dips below b by Easing2.overshoot, then ends at b+c.
 */
package com.game.mix;

class BackEaseIn implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float t1=t/d;
		return c*t1*t1*((1.0f+Easing2.overshoot)*t1-Easing2.overshoot)+b;
	}
	public final BackEaseIn self(){
		return this;
	}
}
