package com.game.mix;

class TreeNode2 {
	String name = ""; // String
	TreeNode2 next = null;
	TreeNode2 child = null;
	Value data = null; // Value
	int depth = 0; // int
	TreeNode2 prev = null;

	public final TreeNode2 setup(String am, Value av, int ad, TreeNode2 ap) {
		this.name = am;
		this.data = av;
		this.depth = ad;
		this.prev = ap;
		return this;
	}

	/**
	 * Adds this node, its child subtree and every later sibling subtree to i. Start with 0.
	 */
	public final int countNodes(int i) {
		if (child != null)
			i = child.countNodes(i);
		if (next != null)
			i = next.countNodes(i);
		i++;
		return i;
	}

	public final String getName() {
		return name;
	}

	/**
	 * If there is a next sibling, descends to its deepest first child. Otherwise climbs prev while
	 * the node is its predecessor's next, and returns null when prev runs out.
	 */
	public final TreeNode2 findNext() {
		TreeNode2 p = null;
		TreeNode2 n = this.next;
		if (n != null) {
			while (n.child != null) {
				n = n.child;
			}
		} else {
			n = this;
			p = this.prev;
			while (p != null && n == p.next) {
				n = p;
				p = p.prev;
			}
			n = p;
		}
		return n;
	}

	public final Value getData() {
		return data;
	}

}
