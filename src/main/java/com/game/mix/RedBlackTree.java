package com.game.mix;

// Node colors: -1 is red, 1 is black.
abstract class RedBlackTree {
    /**
     * child is the left link and sibling the right; depth holds the color.
     */
    TreeNode2 root = null;

    public abstract int compare(String a, String b);

    public final RedBlackTree self()
    {
        return this;
    }

    public final boolean containsKey(String pKey)
    {
        return findNode(pKey) != null;
    }

    public final int count()
    {
        if(root != null) {
            return root.countNodes(0);
        } else {
            return 0;
        }
    }

    /**
     * node may be null when a leaf was removed, so its parent is passed separately. The loop runs
     * while node is a black, non-root position short one black.
     */
    public final int fixAfterDelete(TreeNode2 node, TreeNode2 parent)
    {
        TreeNode2 sibling;
        while(node != root) {
            if(node != null && node.depth != 1) {
                break;
            }
            if(node == parent.child) {
                sibling = parent.sibling;
                // Red sibling: recolor and rotate so the sibling is black, then take the new
                // sibling.
                if(sibling.depth == -1) {
                    sibling.depth = 1;
                    parent.depth = -1;
                    rotateLeft(parent);
                    sibling = parent.sibling;
                }
                // Both nephews black: paint the sibling red and move the deficit up to parent.
                if((sibling.child == null || sibling.child.depth == 1) && (sibling.sibling == null || sibling.sibling.depth == 1)) {
                    sibling.depth = -1;
                    node = parent;
                    parent = parent.parent;
                    continue;
                }
                // Far nephew black: rotate so the red near nephew becomes the far one.
                if(sibling.sibling == null || sibling.sibling.depth == 1) {
                    sibling.child.depth = 1;
                    sibling.depth = -1;
                    rotateRight(sibling);
                    sibling = parent.sibling;
                }
                // Final case: rotating parent restores black counts, and setting node to root ends
                // the loop.
                sibling.depth = parent.depth;
                parent.depth = 1;
                sibling.sibling.depth = 1;
                rotateLeft(parent);
            } else {
                // Mirror of the branch above with left and right swapped.
                sibling = parent.child;
                if(sibling.depth == -1) {
                    sibling.depth = 1;
                    parent.depth = -1;
                    rotateRight(parent);
                    sibling = parent.child;
                }
                if((sibling.sibling == null || sibling.sibling.depth == 1) && (sibling.child == null || sibling.child.depth == 1)) {
                    sibling.depth = -1;
                    node = parent;
                    parent = parent.parent;
                    continue;
                }
                if(sibling.child == null || sibling.child.depth == 1) {
                    sibling.sibling.depth = 1;
                    sibling.depth = -1;
                    rotateLeft(sibling);
                    sibling = parent.child;
                }
                sibling.depth = parent.depth;
                parent.depth = 1;
                sibling.child.depth = 1;
                rotateRight(parent);
            }
            node = root;
        }

        // Painting node black absorbs the extra black when it is red.
        if(node != null) {
            node.depth = 1;
        }
        return 0;
    }

    /**
     * Greater keys go right; returns null when the key is absent.
     */
    public final TreeNode2 findNode(String pKey)
    {
        int nodCmp;
        TreeNode2 node = root;
        while(node != null) {
            nodCmp = compare(pKey, node.name);
            if(nodCmp > 0) {
                node = node.sibling;
            } else if(nodCmp < 0) {
                node = node.child;
            } else if(nodCmp == 0) {
                break;
            }
        }
        return node;
    }

    public final TreeNode2 firstNode()
    {
        TreeNode2 node = root;
        if(node == null) {
            return null;
        }
        for(; node.child != null; node = node.child) {
        }
        return node;
    }

    public final Value get(String pKey)
    {
        TreeNode2 node = findNode(pKey);
        if(node != null) {
            return node.data;
        }
        return null;
    }

    /**
     * Repairs a red node under a red parent after put.
     */
    public final int fixAfterInsert(TreeNode2 node)
    {
        while(true) {
            while(node.parent != null && node.parent.depth == -1 && node.parent.parent != null) {
                if(node.parent == node.parent.parent.child) {
                    TreeNode2 unc = node.parent.parent.sibling;
                    // Red uncle: parent and uncle turn black, the grandparent red, and the check
                    // continues from the grandparent.
                    if(unc != null && unc.depth == -1) {
                        node.parent.depth = 1;
                        unc.depth = 1;
                        node = node.parent.parent;
                        node.depth = -1;
                        continue;
                    }
                    // Inner grandchild: rotate it to the outside first, then rotate the
                    // grandparent.
                    if(node == node.parent.sibling) {
                        node = node.parent;
                        rotateLeft(node);
                    }
                    node.parent.depth = 1;
                    node.parent.parent.depth = -1;
                    rotateRight(node.parent.parent);
                    continue;
                }
                // Parent is a right child: mirror of the case above.
                TreeNode2 unc = node.parent.parent.child;
                if(unc != null && unc.depth == -1) {
                    node.parent.depth = 1;
                    unc.depth = 1;
                    node = node.parent.parent;
                    node.depth = -1;
                    continue;
                }
                if(node == node.parent.child) {
                    node = node.parent;
                    rotateRight(node);
                }
                node.parent.depth = 1;
                node.parent.parent.depth = -1;
                rotateLeft(node.parent.parent);
            }
            // The root is always left black.
            root.depth = 1;
            break;
        }
        return 0;
    }

    /**
     * Iteration starts at the smallest key.
     */
    public final MemberIterator iterator()
    {
        MemberIterator iterator = (new MemberIterator()).setStart(firstNode());
        return iterator;
    }

    /**
     * Returns 1 if the key was removed, 0 if it was absent.
     */
    public final int remove(String pKey)
    {
        TreeNode2 node;
        node = findNode(pKey);
        if(node == null) {
            return 0;
        }
        deleteNode(node);
        return 1;
    }

    /**
     * A node with two children takes the key and data of its in-order predecessor, and that node
     * is unlinked instead. As a result, only a node with at most one child is spliced out.
     */
    public final int deleteNode(TreeNode2 node)
    {
        TreeNode2 n1, n2;
        n1 = node.child;
        if(n1 == null) {
            n1 = node.sibling;
        } else if(node.sibling != null) {
            for(; n1.sibling != null; n1 = n1.sibling) {
            }
            n2 = n1.child;
            node.name = n1.name;
            node.data = n1.data;
            node = n1;
            n1 = n2;
        }
        n2 = node.parent;
        if(n1 != null) {
            n1.parent = n2;
        }
        if(n2 == null) {
            root = n1;
            return 0;
        } else if(node == n2.child) {
            n2.child = n1;
        } else {
            n2.sibling = n1;
        }
        // Removing a red node keeps black heights, so only a black one needs fixing.
        if(node.depth == 1) {
            fixAfterDelete(n1, n2);
        }
        return 0;
    }

    /**
     * Right child b takes node's place; b's left subtree becomes node's right.
     */
    public final int rotateLeft(TreeNode2 node)
    {
        TreeNode2 b = node.sibling;
        TreeNode2 c = b.child;
        node.sibling = c;
        if(c != null) {
            c.parent = node;
        }
        b.parent = node.parent;
        TreeNode2 a = node.parent;
        if(a != null) {
            if(node == a.child) {
                a.child = b;
            } else {
                a.sibling = b;
            }
        } else {
            root = b;
        }
        b.child = node;
        node.parent = b;
        return 0;
    }

    /**
     * Mirror of rotateLeft: the left child rises and its right subtree moves under node.
     */
    public final int rotateRight(TreeNode2 node)
    {
        TreeNode2 b = node.child;
        TreeNode2 c = b.sibling;
        node.child = c;
        if(c != null) {
            c.parent = node;
        }
        b.parent = node.parent;
        TreeNode2 a = node.parent;
        if(a != null) {
            if(node == a.sibling) {
                a.sibling = b;
            } else {
                a.child = b;
            }
        } else {
            root = b;
        }
        b.sibling = node;
        node.parent = b;
        return 0;
    }

    /**
     * An existing key keeps its node, gets the new data and returns false. A new key is added as a
     * red leaf and returns true.
     */
    public final boolean put(String pKey, Value data)
    {
        int nodCmp = 0;
        TreeNode2 newNode;
        TreeNode2 node = root;
        TreeNode2 parent = null;
        while(node != null) {
            nodCmp = compare(pKey, node.name);
            parent = node;
            if(nodCmp > 0) {
                node = node.sibling;
            } else if(nodCmp < 0) {
                node = node.child;
            } else {
                node.data = data;
                return false;
            }
        }
        newNode = (new TreeNode2()).setup(pKey, data, -1, parent);
        if(parent != null) {
            if(nodCmp > 0) {
                parent.sibling = newNode;
            } else {
                parent.child = newNode;
            }
            fixAfterInsert(newNode);
        } else {
            root = newNode;
        }
        return true;
    }
}
