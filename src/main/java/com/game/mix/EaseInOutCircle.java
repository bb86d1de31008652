/*
 * Quarter-circle curve: with u = t/d - 1 it returns b + c*sqrt(1-u²), which is b at t=0 and b+c at
 * t=d and rises fastest at the start.
 */
package com.game.mix;

/**
 * Slot 20, the "out" of the circular triple (19 is circ in, 21 circ in-out), so it computes circular ease-out.
 */
class EaseInOutCircle implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float t1=t/d-1.0f;
		return c*(float)Math.sqrt(1.0f-t1*t1)+b;
	}
	public final EaseInOutCircle self(){
		return this;
	}
}
