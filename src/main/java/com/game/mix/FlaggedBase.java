/*
 * Abstract holder with a boolean flag; initFlagged runs base init, returns this.
 */
package com.game.mix;

abstract class FlaggedBase extends AbstractHolder{
	boolean flag=false;
	public final FlaggedBase initFlagged(){
		super.self();
		return this;
	}
}
