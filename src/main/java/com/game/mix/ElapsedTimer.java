package com.game.mix;

abstract class ElapsedTimer extends AbstractScreen{
	int modCount=0;
	boolean rangeCheck=false;
	/**
	 * Resets base state only, so modCount and rangeCheck keep their current values.
	 */
	public final ElapsedTimer initTimer(){
		super.self();
		return this;
	}
}
