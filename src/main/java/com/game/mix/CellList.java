/*
 * Array-backed list of WordSlot entries with an iterator. init allocates ten slots, add grows the
 * array and bumps modCount, and get checks bounds only when the rangeCheck flag is on.
 * CellSelector reads the words in insertion order; modCount and rangeCheck come from the
 * superclass.
 */
package com.game.mix;

/**
 * Growable list of the words of a puzzle. modCount counts structural changes, and rangeCheck
 * turns on the index checks (off by default).
 */
class CellList extends PooledNode
{
	Object[] items = new Object[0];
	int size = 0;

	/**
	 * Starts with room for ten words.
	 */
	public final CellList init()
	{
		super.reuse();
		this.items = new Object[10];
		return this;
	}

	public final boolean add(WordSlot word)
	{
		// E.g. the eleventh word grows 10 slots to 16; an uninitialised empty list grows from 0
		// slots to 1.
		if (size + 1 > ArrayUtil.length(items))
		{
			// Grows by half plus one, or to the exact need if that is larger.
			items = ArrayUtil.copyOf(items, Math.max(ArrayUtil.length(items) * 3 / 2 + 1, size + 1), Object.class);
		}
		items[size] = word;
		size++;
		modCount++;
		return true;
	}

	public final WordSlot get(int index)
	{
		if (rangeCheck && (index < 0 || index >= size))
		{
			ArrayUtil.fail("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(index) + " is not 0<=index<" + String.valueOf(size));
		}
		// With the check off, an index at or past size but inside the array gives null through the
		// cast instead of throwing.
		return (WordSlot) ArrayUtil.cast(WordSlot.class, items[index]);
	}

	public final int size()
	{
		return size;
	}

	public final Selector iterator()
	{
		return new CellSelector(this);
	}

	@Override
	public final Selector create()
	{
		return iterator();
	}

	/**
	 * Walks the words in order: isDone() is true once no word remains, getWord() returns the next.
	 */
	static class CellSelector extends Selector
	{
		final CellList list;
		int index = 0;

		CellSelector(CellList list)
		{
			this.list = list;
		}

		@Override
		public final boolean isDone()
		{
			return index >= list.size();
		}

		@Override
		public final WordSlot getWord()
		{
			// Advances the index on every call, so a caller must test isDone before each call.
			return list.get(index++);
		}
	}
}
