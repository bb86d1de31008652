package com.game.mix;

class TreeNode2 {
	String name = "";
	TreeNode2 right = null;
	TreeNode2 left = null;
	Value data = null;
	int color = 0;
	TreeNode2 parent = null;

	public final TreeNode2 setup(String name, Value data, int color, TreeNode2 parent) {
		this.name = name;
		this.data = data;
		this.color = color;
		this.parent = parent;
		return this;
	}

	/**
	 * Adds this node and the nodes of its left and right subtrees to count. Start with 0.
	 */
	public final int countNodes(int count) {
		if (left != null)
			count = left.countNodes(count);
		if (right != null)
			count = right.countNodes(count);
		count++;
		return count;
	}

	public final String getName() {
		return name;
	}

	/**
	 * If there is a right subtree, descends to its leftmost node. Otherwise climbs parent while
	 * the node is its parent's right child, and returns null when parent runs out.
	 */
	public final TreeNode2 findNext() {
		TreeNode2 p = null;
		TreeNode2 n = this.right;
		if (n != null) {
			while (n.left != null) {
				n = n.left;
			}
		} else {
			n = this;
			p = this.parent;
			while (p != null && n == p.right) {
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
