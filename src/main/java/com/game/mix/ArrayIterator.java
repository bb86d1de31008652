/*
 * Walks a NodeArray by index and casts each slot to Node2. initArray must run first: it stores the
 * array and copies its modCount into version, and checkConcurrency runs before every step.
 */
package com.game.mix;

class ArrayIterator extends ListEnumerator {
	NodeArray nodes = null;

	@Override
	public final boolean hasNext() {
		this.checkConcurrency();
		return this.index < this.nodes.size;
	}

	@Override
	public final Node2 next() {
		this.checkConcurrency();
		this.current = this.index;
		this.index = this.index + 1;
		return (Node2) ArrayUtil.cast(Node2.class, this.nodes.items[this.current]);
	}

	public final ArrayIterator initArray(NodeArray nodes) {
		super.init(nodes);
		this.nodes = nodes;
		this.version = nodes.modCount;
		return this;
	}
}
