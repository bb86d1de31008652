/*
 * StarSprite implements it to remove each finished star from its children.
 */
package com.game.mix;

/**
 * Told by a MovingSprite when its lifetime ends.
 */
interface SpriteListener {

	void onSpriteDone(MovingSprite sprite);
}
