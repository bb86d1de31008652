/*
 * A cursor over tree nodes: next returns the current node and moves on through findNext until it
 * reaches null.
 */
package com.game.mix;

/**
 * Walks the nodes of a RedBlackTree in ascending key order from the node given to setStart.
 */
class MemberIterator
{
    TreeNode2 current = null;

    public final MemberIterator setStart(TreeNode2 first)
    {
        current = first;
        return this;
    }

    public final boolean hasNext()
    {
        return current != null;
    }

    public final TreeNode2 next()
    {
        TreeNode2 node = current;
        // Calling next after hasNext is false throws a NullPointerException.
        current = current.findNext();
        return node;
    }
}
