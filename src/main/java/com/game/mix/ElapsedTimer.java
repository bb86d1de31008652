package com.game.mix;

abstract class ElapsedTimer extends AbstractScreen{
	int elapsed=0;
	boolean running=false;
	/**
	 * Resets base state only, so elapsed and running keep their current values.
	 */
	public final ElapsedTimer initTimer(){
		super.self();
		return this;
	}
}
