package com.game.mix;

/**
 * Callbacks from the top bar (back arrow, coin counter) and from the board (word set, word solved).
 */
interface TouchListener {

    void onBack(boolean checkPending);

    void onSubmit(boolean visible);

    void onPuzzleSet(WordSlot slot);

    void onSolved(WordSlot slot);
}
