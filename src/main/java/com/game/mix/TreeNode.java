/*
 * Binary tree node with a parent link, keyed by text, carrying a Purchase and a level. init sets
 * all of these except the children.
 */
package com.game.mix;

class TreeNode {

    String text = "";
    TreeNode left = null;
    TreeNode right = null;
    Purchase purchase = null;
    int level = 0;
    TreeNode parent = null;

    public final TreeNode init(String text, Purchase purchase, int level, TreeNode parent) {
        this.text = text;
        this.purchase = purchase;
        this.level = level;
        this.parent = parent;
        return this;
    }
}
