/*
 * Node of a doubly linked Ring: next and prev link it, and value holds its payload.
 */
package com.game.mix;

/**
 * Link of a Ring holding one Value.
 */
class ChainLink
{
	ChainLink next = null;
	ChainLink prev = null;
	Value value = null;

	public final ChainLink clear()
	{
		return this;
	}
}
