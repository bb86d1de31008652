package com.game.mix;

/**
 * After initSelf, prev and next both point to this link, so it forms a one-element ring.
 */
class LinkedItem extends ChainLink {
	public final LinkedItem initSelf() {
		super.clear();
		prev = this;
		next = this;
		return this;
	}
}
