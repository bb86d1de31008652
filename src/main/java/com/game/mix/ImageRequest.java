/*
 * A single-method polling hook; update runs once per tick while the source is registered.
 */
package com.game.mix;

/**
 * A source that Clock polls once a tick while it is registered with Clock.add.
 */
interface ImageRequest {
	void update();
}
