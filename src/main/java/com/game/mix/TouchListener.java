package com.game.mix;

/**
 * Callbacks from the top bar (back arrow, coin counter) and from the board (word set, word solved).
 */
interface TouchListener {

    void onBack(boolean z);

    void onSubmit(boolean z);

    void onPuzzleSet(WordSlot hs);

    void onSolved(WordSlot hs);
}
