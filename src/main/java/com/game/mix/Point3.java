/*
 * Holds an integer x, y pair; setPosition sets both and chains.
 */
package com.game.mix;

class Point3
{
    int x = 0;
    int y = 0;

    public final Point3 setPosition(int pX, int pY)
    {
        x = pX;
        y = pY;
        return this;
    }
}
