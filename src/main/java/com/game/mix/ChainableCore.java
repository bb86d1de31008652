/*
 * Abstract base offering a chain method that returns this itself.
 */
package com.game.mix;

abstract class ChainableCore{
	public final ChainableCore chain(){
		return this;
	}
}
