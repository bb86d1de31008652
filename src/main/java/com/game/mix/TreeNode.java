package com.game.mix;

class TreeNode {

    String text = "";
    TreeNode left = null;
    TreeNode right = null;
    Purchase purchase = null;
    int level = 0;
    TreeNode parent = null;

    /**
     * Sets text, purchase, level and parent, and leaves left and right unchanged.
     */
    public final TreeNode init(String str, Purchase pc, int n, TreeNode to) {
        this.text = str;
        this.purchase = pc;
        this.level = n;
        this.parent = to;
        return this;
    }
}
