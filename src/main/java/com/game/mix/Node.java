/*
 * A link in a doubly linked ring: init splices a node in between two neighbours, and unlink closes
 * the gap around it.
 */
package com.game.mix;

/**
 * Link of a RingList holding one MovingSprite.
 */
class Node
{
	Node next = null;
	Node prev = null;
	MovingSprite value = null;

	/**
	 * Links this node in between before and after.
	 */
	public final Node init(Node before, Node after, MovingSprite value)
	{
		this.value = value;
		this.prev = before;
		this.next = after;
		// before and after must be non-null and next to each other, or the nodes between them drop
		// out of the ring.
		before.next = this;
		after.prev = this;
		return this;
	}

	/**
	 * Takes this node out of its ring; its own links are kept, so a walk can go on from it.
	 */
	public final void unlink()
	{
		next.prev = prev;
		prev.next = next;
	}
}
