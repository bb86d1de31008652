/*
 * Holds the one GridListener that PlayerBuilder reports to; while it is null those reports are
 * dropped.
 */
package com.game.mix;

/**
 * Static slot for the screen that receives the store's results. LevelScreen sets itself here.
 */
abstract class StoreConnection
{
    static GridListener current;
}
