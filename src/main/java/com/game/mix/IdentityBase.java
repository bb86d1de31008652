package com.game.mix;

abstract class IdentityBase extends BackgroundTask{
	/**
	 * Returns the argument unchanged, null included.
	 */
	public static String passThrough(String param0) {
		return param0;
	}
	public final IdentityBase self(){
		return this;
	}
}
