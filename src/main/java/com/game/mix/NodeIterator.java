package com.game.mix;

/**
 * Walks a Ring from the link after head until it returns to head, the sentinel. Call hasNext
 * before next so unlinked links are skipped.
 */
class NodeIterator {
	Ring ring = null;
	ChainLink cursor = null;

	public final NodeIterator init(Ring ring) {
		this.ring = ring;
		this.cursor = ring.head.next;
		return this;
	}

	public final boolean hasNext() {
		// Skips links whose successor no longer points back to them.
		while (cursor.next.prev != cursor) {
			cursor = cursor.next;
		}
		return cursor != ring.head;
	}

	public final Value next() {
		final ChainLink link = this.cursor;
		final Value value = link.value;
		this.cursor = link.next;
		return value;
	}
}
