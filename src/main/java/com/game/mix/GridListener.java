package com.game.mix;

/**
 * Receives Purchase updates: either a single added item or a whole replacement array.
 */
interface GridListener {

    void onItemAdded(int i, Purchase purchase, int i2, String str);

    void onItemsSet(int i, Purchase[] purchaseArr);
}
