/*
 * An empty settings object whose init returns the same instance so setup calls can be chained.
 */
package com.game.mix;

/**
 * Configuration handed to the engine delegate when the game app is created; it holds no values.
 */
class EngineConfig
{
	public final EngineConfig init()
	{
		return this;
	}
}
