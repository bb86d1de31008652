/*
 * Keeps letter tiles in an Object array whose first size entries are live. add grows the array
 * when full, removeAt shifts the tail down one place, and clear nulls the live entries while
 * keeping the capacity; each of these bumps modCount. get checks its index only when rangeCheck is
 * set, and iterator wraps this list in an ArrayIterator.
 */
package com.game.mix;

/**
 * Growable list of letter tiles. modCount counts structural changes, and rangeCheck turns on the
 * index checks (off by default).
 */
class NodeArray extends ElapsedTimer
{
	Object[] items = new Object[0];
	int size = 0;

	/**
	 * Starts with room for ten tiles.
	 */
	public final NodeArray init()
	{
		super.initTimer();
		this.items = new Object[10];
		return this;
	}

	public final boolean add(Node2 tile)
	{
		// With 10 slots all filled, adding the eleventh tile grows the array to 10 * 3 / 2 + 1 =
		// 16 slots.
		if (size + 1 > ArrayUtil.length(items))
		{
			// Grows by half plus one, or to the exact need if that is larger.
			items = ArrayUtil.copyOf(items, Math.max(ArrayUtil.length(items) * 3 / 2 + 1, size + 1), Object.class);
		}
		items[size] = tile;
		size++;
		modCount++;
		return true;
	}

	public final void clear()
	{
		// Nulling the old entries drops the list's references to the tiles; the array keeps its
		// length.
		for (int i = 0; i < size; i++)
		{
			items[i] = null;
		}
		size = 0;
		modCount++;
	}

	public final Node2 get(int index)
	{
		if (rangeCheck)
		{
			checkIndex(index);
		}
		return (Node2) ArrayUtil.cast(Node2.class, items[index]);
	}

	/**
	 * Removes the tile at index and returns it; the later tiles move down one slot.
	 */
	public final Node2 removeAt(int index)
	{
		final Node2 removed = get(index);
		// With size 4 and index 1, the tiles at 2 and 3 move to 1 and 2, slot 3 is nulled and size
		// becomes 3.
		while (index < size - 1)
		{
			items[index] = items[index + 1];
			index++;
		}
		items[size - 1] = null;
		size--;
		modCount++;
		return removed;
	}

	public final void checkIndex(int index)
	{
		if (index < 0 || index >= size)
		{
			ArrayUtil.fail("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(index) + " is not 0<=index<" + String.valueOf(size));
		}
	}

	public final int size()
	{
		return size;
	}

	public final TileIterator iterator()
	{
		return new ArrayIterator().initArray(this);
	}

	@Override
	public final TileIterator createIterator()
	{
		return iterator();
	}
}
