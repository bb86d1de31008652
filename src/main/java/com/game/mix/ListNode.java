package com.game.mix;

class ListNode {

    String text = "";
    ListNode left = null;
    ListNode right = null;
    TextureFilter filter = null;
    int level = 0;
    ListNode parent = null;

    /**
     * Sets text, filter, level and parent, and leaves left and right unchanged.
     */
    public final ListNode init(String str, TextureFilter tf, int n, ListNode p) {
        this.text = str;
        this.filter = tf;
        this.level = n;
        this.parent = p;
        return this;
    }
}
