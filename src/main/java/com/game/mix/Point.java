package com.game.mix;

class Point {

    int x = 0;
    int y = 0;

    /**
     * Overwrites both coordinates and returns this for chaining.
     */
    public final Point set(int n, int n2) {
        this.x = n;
        this.y = n2;
        return this;
    }
}
