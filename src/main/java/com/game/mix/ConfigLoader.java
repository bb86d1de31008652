/*
 * open ignores its arguments and returns the same instance, so calls can be chained.
 */
package com.game.mix;

/**
 * Install progress record opened at start-up; it carries no data.
 */
class ConfigLoader
{
	static ConfigLoader installProgress;

	public final ConfigLoader open(int state, Object source)
	{
		return this;
	}
}
