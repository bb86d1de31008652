package com.game.mix;

/**
 * A mutable int holder. setValue returns the holder for chaining, and toText gives the value as a
 * decimal string.
 */
class NumberBox {
	int value = 0;
	public final NumberBox setValue(int value) {
		this.value = value;
		return this;
	}

	public final int getValue() {
		return value;
	}

	public final String toText() {
		return String.valueOf(value);
	}
}
