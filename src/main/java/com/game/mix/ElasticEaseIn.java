/*
 * Elastic ease-in: a sine wave whose size grows as 2^(10(t/d-1)), with exact returns of b at t=0
 * and b+c at t=d. The period falls back to 0.3d when Easing2 leaves it 0.
 */
package com.game.mix;

/**
 * Elastic ease-in (slot 28), the mirror of ElasticEaseOut.
 */
class ElasticEaseIn implements Easing{
	@Override
	public final float ease(float t,float b,float c,float d){
		if(t==0.0f)
			return b;
		if((t/=d)==1.0f)
			return b+c;
		// Period and amplitude as in ElasticEaseOut: own copies of the shared settings.
		float period=Easing2.period;
		float amplitude=Easing2.amplitude;
		if(period==0.0f)
			period=d*0.3f;
		float twoPi=6.2831855f;
		float s;
		// asin needs c/amplitude within ±1, so a zero amplitude or one below |c| is replaced by c,
		// with a quarter-period phase.
		if(amplitude==0.0f||amplitude<MathUtil.absFloat(c)){
			amplitude=c;
			s=period/4f;
		}else{
			s=((period/twoPi)*(float)(Math.asin(c/amplitude)*ArrayUtil.radToDeg));
		}
		t-=1.0f;
		return -(amplitude*(float)Math.pow(2.0,10.0f*t)
				*(float)Math.sin((t*d-s)*twoPi/period*ArrayUtil.degToRad))+b;
	}
	public final ElasticEaseIn self(){
		return this;
	}
}
