/*
 * The first half plays slot 25 on doubled time at half the change; the second half plays slot 26,
 * shifted up by c/2, so it ends at b+c.
 */
package com.game.mix;

/**
 * Bounce ease-in-out (slot 27): the halves of slots 25 and 26.
 */
class BounceEaseInOut implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		if(t<d/2.0f)
			return Easing2.ease(25,t*2.0f,0.0f,c,d)*0.5f+b;
		return Easing2.ease(26,t*2.0f-d,0.0f,c,d)*0.5f+c*0.5f+b;
	}
	public final BounceEaseInOut self(){
		return this;
	}
}
