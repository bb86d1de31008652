/*
 * Background task base with a static identity function and a self-returning method.
 */
package com.game.mix;

abstract class IdentityBase extends BackgroundTask{
	public static String passThrough(String value) {
		return value;
	}
	public final IdentityBase self(){
		return this;
	}
}
