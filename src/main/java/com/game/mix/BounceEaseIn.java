/*
 * Bounce ease-in: Easing2 mode 26, run backward in time and flipped, c−f(d−t)+b.
 */
package com.game.mix;

class BounceEaseIn implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		return c-Easing2.ease(26,d-t,0.0f,c,d)+b;
	}
	public final BounceEaseIn self(){
		return this;
	}
}
