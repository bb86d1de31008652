/*
 * Quarter cosine: b at t=0, b+c at t=d and slow at the start; at t=d/2 it gives b + c(1 - cos
 * 45°), about b + 0.29c.
 */
package com.game.mix;

/**
 * Slot 13, the "in" of the sine triple (14 is sine out, 15 sine in-out), so it computes sine ease-in.
 */
class EaseInOutCubic implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		return -c*(float)Math.cos(t/d*(float)(Math.PI/2))+c+b;
	}
	public final EaseInOutCubic self(){
		return this;
	}
}
