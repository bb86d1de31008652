/*
 * Callback contract that receives a revision number together with a single Purchase item.
 */
package com.game.mix;

interface SingleItemListener
{
    void onItem(int revision,Purchase item);
}
