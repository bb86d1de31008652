/*
 * An index cursor over a BillingClient: next returns list.get at the index and then advances it.
 */
package com.game.mix;

/**
 * Walks the products of a BillingClient in order.
 */
class Iterator
{
	final BillingClient list;
	int index = 0;

	Iterator(BillingClient list)
	{
		this.list = list;
	}

	public final boolean hasNext()
	{
		return index < list.size();
	}

	public final Purchase next()
	{
		return list.get(index++);
	}
}
