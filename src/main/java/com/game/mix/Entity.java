package com.game.mix;

/**
 * Element type of ItemList2.
 */
class Entity
{
}
