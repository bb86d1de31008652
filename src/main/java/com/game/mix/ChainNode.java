package com.game.mix;

class ChainNode {
	String letterPair = ""; // String
	ChainNode next = null;
	ChainNode child = null;
	Node2 target = null; // Node2
	int weight = 0; // int
	ChainNode previous = null;

	/**
	 * Fills the fields and returns this. next and child are left unchanged.
	 */
	public final ChainNode setup(String _letterPair, Node2 _target, int _weight, ChainNode _previous) {
		this.letterPair = _letterPair;
		this.target = _target;
		this.weight = _weight;
		this.previous = _previous;
		return this;
	}

}
