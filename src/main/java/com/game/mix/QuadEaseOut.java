/*
 * Quadratic ease-out: −c·t1(t1−2)+b, reaching b+c when t equals d.
 */
package com.game.mix;

class QuadEaseOut implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		float t1=t/d;
		return -c*t1*(t1-2.0f)+b;
	}
	public final QuadEaseOut self(){
		return this;
	}
}
