/*
 * Callback contract that receives a revision number together with an array of Purchase items.
 */
package com.game.mix;

interface ArrayItemListener
{
    void onItems(int revision,Purchase[] items);
}
