/*
 * An abstract base whose only method, self, returns the same instance.
 */
package com.game.mix;

abstract class FluentBase {
	public final FluentBase self() {
		return this;
	}
}
