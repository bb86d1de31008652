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
		// Same shared period and amplitude as ElasticEaseOut.
		if(Easing2.period==0.0f)
			Easing2.period=d*0.3f;
		float twoPi=6.2831855f;
		float s;
		if(Easing2.amplitude==0.0f||Easing2.amplitude<MathUtil.absFloat(c)){
			Easing2.amplitude=c;
			s=Easing2.period/4f;
		}else{
			s=((Easing2.period/twoPi)*(float)(Math.asin(c/Easing2.amplitude)*ArrayUtil.doubleScale));
		}
		t-=1.0f;
		return -(Easing2.amplitude*(float)Math.pow(2.0,10.0f*t)
				*(float)Math.sin((t*d-s)*twoPi/Easing2.period*ArrayUtil.degToRad))+b;
	}
	public final ElasticEaseIn self(){
		return this;
	}
}
