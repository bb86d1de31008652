package com.game.mix;

class StringList {
	String[] items = ArrayUtil.emptyStringArray;
	int size = 0;
	
	public final StringList setCapacity(int count) {
		// Keeps at least one slot, because add doubles the length and zero doubled stays zero.
		items = ArrayUtil.newStringArray(count < 1? 1 : count);
		return this;
	}
	
	public final void add(String value) {
		// When full, the length doubles, e.g. 4 to 8; an empty array grows to one slot.
		if (size == ArrayUtil.length(items)) {
			items = ArrayUtil.copyOfString(items, Math.max(1, ArrayUtil.length(items) * 2));
		}

		items[size] = value;
		size++;
	}
	
	public final String join() {
		// A single item is returned directly; otherwise the first size items are joined with no
		// separator.
		if (size < 2) return items[0];
		
		return ArrayUtil.join(
			"", ArrayUtil.copyOf(items, 0, size)
		);
	}
}
