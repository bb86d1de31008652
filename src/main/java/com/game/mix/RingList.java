/*
 * Keeps sprites in a doubly linked ring around a sentinel node. Removal walks backward from the
 * sentinel and unlinks each node whose sprite is the same reference.
 */
package com.game.mix;

class RingList
{
	Node sentinel = new RingNodeBuilder().build();

	public final RingList self()
	{
		return this;
	}

	public final Node addFirst(MovingSprite value)
	{
		return new Node().init(sentinel, sentinel.next, value);
	}

	public final boolean same(MovingSprite value1, MovingSprite value2)
	{
		return (value1 == value2);
	}

	public final void remove(MovingSprite value)
	{
		removeMatching(value);
	}

	public final int removeMatching(MovingSprite value)
	{
		Node current = sentinel.prev;
		while(current != sentinel)
		{
			// Reads the neighbour before unlinking, so the walk continues after a removal.
			Node next = current.prev;
			if(same(current.value, value))
			{
				current.unlink();
			}
			current = next;
		}
		return 0;
	}
}
