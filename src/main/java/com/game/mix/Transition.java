/*
 * Fades alpha linearly. init stores the target and converts the duration to milliseconds, onAttach
 * records the start alpha, and update sets alpha by the share of time passed. isFinished snaps to
 * the target, chains any next action onto the target and calls the listener.
 */
package com.game.mix;

/**
 * Alpha fade: from the sprite's alpha at attach time to targetAlpha, linear over duration seconds.
 */
class Transition extends Action2
{
	float targetAlpha;
	float duration;
	Toggleable listener;

	int elapsed;
	float startAlpha;

	public Transition init(float targetAlpha, float duration, Toggleable listener)
	{
		super.self();
		this.targetAlpha = targetAlpha;
		this.duration = duration * 1000;
		this.listener = listener;
		return this;
	}

	public void onAttach(Sprite target)
	{
		this.elapsed = 0;
		this.startAlpha = target.getAlpha();
	}

	public void update(Sprite target, int delta)
	{
		this.elapsed = this.elapsed + delta;
		// From alpha 1 to 0 over 500 ms, after 200 ms progress is 0.4 and alpha 0.6; the cap at 1
		// stops a late frame from overshooting.
		float progress = MathUtil.minFloat(this.elapsed / this.duration, 1);
		target.setAlpha(this.startAlpha + (this.targetAlpha - this.startAlpha) * progress, true);
	}

	public boolean isFinished(Sprite target, int delta)
	{
		if (this.elapsed >= this.duration)
		{
			// Setting the target exactly removes any drift left by the stepwise updates.
			target.setAlpha(this.targetAlpha, true);

			if (this.getNext() != null)
				getTarget().addHandler(this.getNext());

			if (this.listener != null)
				this.listener.onAction(this, target);

			return true;
		}
		return false;
	}
}
