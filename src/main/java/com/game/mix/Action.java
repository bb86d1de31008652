/*
 * Grows or shrinks a sprite from the size it had when attached. reuse sets the target scale, time
 * and curve, and onAttach records the start size and zeroes the clock. update eases the size each
 * frame, and isFinished ends the run by snapping to the exact end size, queuing the next action
 * and telling the listener.
 */
package com.game.mix;

/**
 * Size tween: over duration milliseconds the sprite grows to scale times its size at attach time,
 * along the Easing2 curve easeIndex. Panels open and close with it.
 */
class Action extends Action2
{
	float scale;
	int duration;
	Toggleable listener;
	int easeIndex;

	int elapsed;
	float startWidth;
	float startHeight;

	public Action reuse(float scale, int duration, Toggleable listener, int easeIndex)
	{
		super.self();
		this.scale = scale;
		this.duration = duration;
		this.listener = listener;
		this.easeIndex = easeIndex;
		return this;
	}

	public void onAttach(Sprite target)
	{
		this.elapsed = 0;
		this.startWidth = target.getWidth();
		this.startHeight = target.getHeight();
	}

	public void update(Sprite target, int delta)
	{
		// Time past the end is not eased: the back curves leave their range there (a closing panel
		// would pass through a negative size).
		this.elapsed = Math.min(this.elapsed + delta, this.duration);
		// The curve runs from 1 to scale: with scale 0.5 and duration 200, an elapsed of 200 gives
		// a factor of 0.5 on curves that end at b+c.
		float factor = Easing2.ease(this.easeIndex, this.elapsed, 1, this.scale - 1, this.duration);
		target.setSize(this.startWidth * factor, this.startHeight * factor, true, true);
	}

	public boolean isFinished(Sprite target, int delta)
	{
		// Snaps to the end size and queues the next action before the listener is told.
		if (this.elapsed >= this.duration)
		{
			target.setSize(this.startWidth * this.scale, this.startHeight * this.scale, true, true);

			if (this.getNext() != null)
				getTarget().addHandler(this.getNext());

			if (this.listener != null)
				this.listener.onAction(this, target);

			return true;
		}
		return false;
	}
}
