/*
 * Holds start and end vectors and a progress value for a tween.
 */
package com.game.mix;

class TweenState
{
	Vector2 from = new Vector2().self();
	Vector2 to = new Vector2().self();
	float progress = 0.f;
	public final TweenState self()
	{
		return this;
	}
}
