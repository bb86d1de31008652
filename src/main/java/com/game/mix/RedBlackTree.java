/*
 * Keeps a red-black tree that maps String keys to Value data, ordered by the subclass's compare.
 * put walks down to a free slot, or replaces the data of an equal key, then adds a red node that
 * fixAfterInsert repairs by recoloring and rotating. remove finds the node and deleteNode splices
 * it out; when a black node was removed, fixAfterDelete repairs the tree. rotateLeft and
 * rotateRight keep parent links and root current. iterator starts at the leftmost node.
 */
package com.game.mix;

// Node colors: -1 is red, 1 is black.
abstract class RedBlackTree {
    /**
     * Nodes link through left and right; color holds the node color.
     */
    TreeNode2 root = null;

    /**
     * Must return negative, zero or positive consistently, since put and findNode route on its
     * sign and treat zero as the same key.
     */
    public abstract int compare(String a, String b);

    public final RedBlackTree self()
    {
        return this;
    }

    public final boolean containsKey(String key)
    {
        return findNode(key) != null;
    }

    public final int count()
    {
        if(root != null) {
            // Delegates counting to the root node; an empty tree gives 0.
            return root.countNodes(0);
        } else {
            return 0;
        }
    }

    /**
     * node may be null, an empty slot left by a removed black leaf, so its parent is passed
     * separately. The loop runs while node is black or null and not the root.
     */
    public final int fixAfterDelete(TreeNode2 node, TreeNode2 parent)
    {
        TreeNode2 sibling;
        while(node != root) {
            if(node != null && node.color != 1) {
                break;
            }
            if(node == parent.left) {
                sibling = parent.right;
                // A red sibling is made black by recoloring and rotating at the parent, which
                // turns a black node into the new sibling.
                if(sibling.color == -1) {
                    sibling.color = 1;
                    parent.color = -1;
                    rotateLeft(parent);
                    sibling = parent.right;
                }
                // Null nephews count as black. With both black, the sibling turns red and the
                // missing black moves up to the parent.
                if((sibling.left == null || sibling.left.color == 1) && (sibling.right == null || sibling.right.color == 1)) {
                    sibling.color = -1;
                    node = parent;
                    parent = parent.parent;
                    continue;
                }
                // The far nephew is black, so the near one is red; rotating at the sibling makes
                // that red nephew the far one.
                if(sibling.right == null || sibling.right.color == 1) {
                    sibling.left.color = 1;
                    sibling.color = -1;
                    rotateRight(sibling);
                    sibling = parent.right;
                }
                // The sibling takes the parent's color, then parent and far nephew turn black, and
                // the rotation at the parent restores equal black heights.
                sibling.color = parent.color;
                parent.color = 1;
                sibling.right.color = 1;
                rotateLeft(parent);
            } else {
                sibling = parent.left;
                if(sibling.color == -1) {
                    sibling.color = 1;
                    parent.color = -1;
                    rotateRight(parent);
                    sibling = parent.left;
                }
                if((sibling.right == null || sibling.right.color == 1) && (sibling.left == null || sibling.left.color == 1)) {
                    sibling.color = -1;
                    node = parent;
                    parent = parent.parent;
                    continue;
                }
                if(sibling.left == null || sibling.left.color == 1) {
                    sibling.right.color = 1;
                    sibling.color = -1;
                    rotateLeft(sibling);
                    sibling = parent.left;
                }
                sibling.color = parent.color;
                parent.color = 1;
                sibling.left.color = 1;
                rotateRight(parent);
            }
            // After the final rotation the tree is balanced; setting node to root ends the loop.
            node = root;
        }

        // A red node that stopped the loop absorbs the missing black here.
        if(node != null) {
            node.color = 1;
        }
        return 0;
    }

    /**
     * Larger keys go right and smaller go left; returns null when the key is absent.
     */
    public final TreeNode2 findNode(String key)
    {
        int cmp;
        TreeNode2 node = root;
        while(node != null) {
            cmp = compare(key, node.name);
            if(cmp > 0) {
                node = node.right;
            } else if(cmp < 0) {
                node = node.left;
            } else if(cmp == 0) {
                break;
            }
        }
        return node;
    }

    /**
     * Returns the leftmost node, which holds the smallest key, or null for an empty tree.
     */
    public final TreeNode2 firstNode()
    {
        TreeNode2 node = root;
        if(node == null) {
            return null;
        }
        for(; node.left != null; node = node.left) {
        }
        return node;
    }

    public final Value get(String key)
    {
        TreeNode2 node = findNode(key);
        if(node != null) {
            return node.data;
        }
        return null;
    }

    /**
     * The outer loop runs once. The inner loop repairs a red node under a red parent: a red uncle
     * makes parent and uncle black and the grandparent red, then moves up to the grandparent.
     */
    public final int fixAfterInsert(TreeNode2 node)
    {
        while(true) {
            while(node.parent != null && node.parent.color == -1 && node.parent.parent != null) {
                if(node.parent == node.parent.parent.left) {
                    TreeNode2 uncle = node.parent.parent.right;
                    if(uncle != null && uncle.color == -1) {
                        node.parent.color = 1;
                        uncle.color = 1;
                        node = node.parent.parent;
                        node.color = -1;
                        continue;
                    }
                    // An inner child is first rotated into the outer position, so the single
                    // rotation at the grandparent below can fix it.
                    if(node == node.parent.right) {
                        node = node.parent;
                        rotateLeft(node);
                    }
                    node.parent.color = 1;
                    node.parent.parent.color = -1;
                    rotateRight(node.parent.parent);
                    continue;
                }
                TreeNode2 uncle = node.parent.parent.left;
                if(uncle != null && uncle.color == -1) {
                    node.parent.color = 1;
                    uncle.color = 1;
                    node = node.parent.parent;
                    node.color = -1;
                    continue;
                }
                if(node == node.parent.left) {
                    node = node.parent;
                    rotateRight(node);
                }
                node.parent.color = 1;
                node.parent.parent.color = -1;
                rotateLeft(node.parent.parent);
            }
            // The root always ends black, which also covers recoloring that reached the top.
            root.color = 1;
            break;
        }
        return 0;
    }

    public final MemberIterator iterator()
    {
        return (new MemberIterator()).setStart(firstNode());
    }

    /**
     * Returns 1 when a node was removed and 0 when the key was absent.
     */
    public final int remove(String key)
    {
        TreeNode2 node;
        node = findNode(key);
        if(node == null) {
            return 0;
        }
        deleteNode(node);
        return 1;
    }

    /**
     * A node with at most one child is replaced by that child. With two children, the rightmost
     * node of the left subtree, which has no right child, gives its key and data to node and is
     * spliced out instead. For example, deleting 5 with left child 3 whose right child is 4 copies
     * 4 up and removes 4's node.
     */
    public final int deleteNode(TreeNode2 node)
    {
        TreeNode2 child, parent;
        child = node.left;
        if(child == null) {
            child = node.right;
        } else if(node.right != null) {
            for(; child.right != null; child = child.right) {
            }
            // child is now the predecessor; parent briefly holds its left child, which replaces it.
            parent = child.left;
            node.name = child.name;
            node.data = child.data;
            node = child;
            child = parent;
        }
        parent = node.parent;
        if(child != null) {
            child.parent = parent;
        }
        // Removing the root leaves its single child, or nothing, as the root without rebalancing.
        if(parent == null) {
            root = child;
            return 0;
        } else if(node == parent.left) {
            parent.left = child;
        } else {
            parent.right = child;
        }
        // Only removing a black node changes black heights; a removed red node needs no repair.
        if(node.color == 1) {
            fixAfterDelete(child, parent);
        }
        return 0;
    }

    /**
     * Right child pivot takes node's place; pivot's left subtree becomes node's right.
     */
    public final int rotateLeft(TreeNode2 node)
    {
        TreeNode2 pivot = node.right;
        TreeNode2 inner = pivot.left;
        node.right = inner;
        if(inner != null) {
            inner.parent = node;
        }
        // pivot takes over node's parent link, and becomes root when node was the root.
        pivot.parent = node.parent;
        TreeNode2 parent = node.parent;
        if(parent != null) {
            if(node == parent.left) {
                parent.left = pivot;
            } else {
                parent.right = pivot;
            }
        } else {
            root = pivot;
        }
        pivot.left = node;
        node.parent = pivot;
        return 0;
    }

    /**
     * Mirrors rotateLeft: the left child takes node's place and its right subtree becomes node's
     * left, so node.left must not be null.
     */
    public final int rotateRight(TreeNode2 node)
    {
        TreeNode2 pivot = node.left;
        TreeNode2 inner = pivot.right;
        node.left = inner;
        if(inner != null) {
            inner.parent = node;
        }
        pivot.parent = node.parent;
        TreeNode2 parent = node.parent;
        if(parent != null) {
            if(node == parent.right) {
                parent.right = pivot;
            } else {
                parent.left = pivot;
            }
        } else {
            root = pivot;
        }
        pivot.right = node;
        node.parent = pivot;
        return 0;
    }

    /**
     * Returns true when a node was added and false when an existing key's data was replaced. The
     * last cmp from the walk picks the side the new node hangs on.
     */
    public final boolean put(String key, Value data)
    {
        int cmp = 0;
        TreeNode2 newNode;
        TreeNode2 node = root;
        TreeNode2 parent = null;
        while(node != null) {
            cmp = compare(key, node.name);
            parent = node;
            if(cmp > 0) {
                node = node.right;
            } else if(cmp < 0) {
                node = node.left;
            } else {
                node.data = data;
                return false;
            }
        }
        // New nodes start red (-1) with the last visited node as their parent.
        newNode = (new TreeNode2()).setup(key, data, -1, parent);
        if(parent != null) {
            if(cmp > 0) {
                parent.right = newNode;
            } else {
                parent.left = newNode;
            }
            fixAfterInsert(newNode);
        } else {
            // The first insert sets root directly without calling fixAfterInsert.
            root = newNode;
        }
        return true;
    }
}
