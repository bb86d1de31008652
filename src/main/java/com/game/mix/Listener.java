/*
 * A callback pair for SlidingPanel owners, such as GameScreen with its reset menu.
 */
package com.game.mix;

/**
 * Receives the choice made in a panel (-1 on cancel) and each opening or closing of a panel.
 */
interface Listener {

    void onSelect(SlidingPanel panel, int choice);

    void onToggle(boolean open);
}
