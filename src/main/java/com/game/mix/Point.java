/*
 * Mutable pair of ints. set returns this for chaining.
 */
package com.game.mix;

class Point {

    int x = 0;
    int y = 0;

    public final Point set(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }
}
