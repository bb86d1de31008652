/*
 * Binary tree node with a parent link, keyed by text, carrying a TextureFilter and a level. init
 * sets all of these except the children.
 */
package com.game.mix;

class ListNode {

    String text = "";
    ListNode left = null;
    ListNode right = null;
    TextureFilter filter = null;
    int level = 0;
    ListNode parent = null;

    public final ListNode init(String text, TextureFilter filter, int level, ListNode parent) {
        this.text = text;
        this.filter = filter;
        this.level = level;
        this.parent = parent;
        return this;
    }
}
