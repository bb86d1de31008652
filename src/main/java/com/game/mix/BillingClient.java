/*
 * Array-backed list of Purchase objects. init reserves ten slots, add grows the array by half plus
 * one when it is full, and get, size, toArray and iterator read it back.
 */
package com.game.mix;

/**
 * Growable list of store products, the working list of BillingStore.
 */
class BillingClient
{
	Purchase[] items = new Purchase[0];
	int size = 0;

	public final BillingClient init()
	{
		items = new Purchase[10];
		return this;
	}

	public final void add(Purchase product)
	{
		if (size == items.length)
		{
			// From 10 slots it grows to 16, then to 25; a list used without init starts at 0 slots
			// and grows to 1.
			Purchase[] grown = new Purchase[size * 3 / 2 + 1];
			System.arraycopy(items, 0, grown, 0, size);
			items = grown;
		}
		items[size] = product;
		size++;
	}

	public final Purchase get(int index)
	{
		return items[index];
	}

	public final int size()
	{
		return size;
	}

	/**
	 * Copies only the first size entries; spare capacity is left out.
	 */
	public final Purchase[] toArray()
	{
		Purchase[] array = new Purchase[size];
		System.arraycopy(items, 0, array, 0, size);
		return array;
	}

	public final Iterator iterator()
	{
		return new Iterator(this);
	}
}
