package com.game.mix;

/**
 * Callbacks for visibility, enabled state, and selection or change of a WordSlot.
 */
interface TouchListener {

    void onVisibilityChanged(boolean z);

    void onEnabledChanged(boolean z);

    void onSlotSelected(WordSlot hs);

    void onSlotChanged(WordSlot hs);
}
