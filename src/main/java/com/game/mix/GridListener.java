/*
 * Callbacks that report a result code for one added purchase or for a whole set.
 */
package com.game.mix;

interface GridListener {

    void onItemAdded(int result, Purchase purchase, int coins, String sku);

    void onItemsSet(int result, Purchase[] purchases);
}
