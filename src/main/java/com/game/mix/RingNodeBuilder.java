/*
 * build points next and prev at this node, so a walk from it returns to it at once.
 */
package com.game.mix;

/**
 * Sentinel of a RingList: an empty ring linked to itself.
 */
class RingNodeBuilder extends Node
{
	public final Node build()
	{
		next = this;
		prev = this;
		return this;
	}
}
