/*
 * Holds the head link of a ring, made by LinkedItem.initSelf when the Ring is created.
 */
package com.game.mix;

/**
 * Ring of values; head is the sentinel that NodeIterator walks back to.
 */
class Ring
{
	ChainLink head = new LinkedItem().initSelf();
}
