/*
 * Node with a letter pair, a weight, a Node2 target and sibling, child and back links. setup fills
 * all of them except next and child.
 */
package com.game.mix;

class ChainNode {
	String letterPair = "";
	ChainNode next = null;
	ChainNode child = null;
	Node2 target = null;
	int weight = 0;
	ChainNode previous = null;

	public final ChainNode setup(String letterPair, Node2 target, int weight, ChainNode previous) {
		this.letterPair = letterPair;
		this.target = target;
		this.weight = weight;
		this.previous = previous;
		return this;
	}

}
