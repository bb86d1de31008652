/*
 * Abstract base whose chain returns this, for fluent init calls.
 */
package com.game.mix;

abstract class ChainableBase{
	public final ChainableBase chain(){
		return this;
	}
}
