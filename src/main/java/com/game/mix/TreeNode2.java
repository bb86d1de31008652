package com.game.mix;

class TreeNode2 {
	String name = ""; // String
	TreeNode2 sibling = null;
	TreeNode2 child = null;
	Value data = null; // Value
	int depth = 0; // int
	TreeNode2 parent = null;

	public final TreeNode2 setup(String am, Value av, int ad, TreeNode2 ap) {
		this.name = am;
		this.data = av;
		this.depth = ad;
		this.parent = ap;
		return this;
	}

	/**
	 * Adds this node, its child subtree and every later sibling subtree to i. Start with 0.
	 */
	public final int countNodes(int i) {
		if (child != null)
			i = child.countNodes(i);
		if (sibling != null)
			i = sibling.countNodes(i);
		i++;
		return i;
	}

	public final String getName() {
		return name;
	}

	/**
	 * If there is a sibling (right link), descends to its deepest child. Otherwise climbs parent
	 * while the node is its parent's sibling, and returns null when parent runs out.
	 */
	public final TreeNode2 findNext() {
		TreeNode2 p = null;
		TreeNode2 n = this.sibling;
		if (n != null) {
			while (n.child != null) {
				n = n.child;
			}
		} else {
			n = this;
			p = this.parent;
			while (p != null && n == p.sibling) {
				n = p;
				p = p.parent;
			}
			n = p;
		}
		return n;
	}

	public final Value getData() {
		return data;
	}

}
