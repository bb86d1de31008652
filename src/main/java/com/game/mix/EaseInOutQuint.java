package com.game.mix;

/**
 * Implements an ease-in / ease-out quintic equation.
 * <pre>
 * t is the running time
 * b is the beginning value
 * c is the total change in value
 * d is the full duration
 * </pre>
 * Returns the value at a particular time.
 */
class EaseInOutQuint implements Easing
{
	public final EaseInOutQuint self()
	{
		return this;
	}

	@Override
	public final float ease (float t, float b, float c, float d)
	{
		// Time is measured in half-durations: below 1 the value accelerates, above it decelerates.
		// At t = d/2 the result is b + c/2.
		t /= d / 2f;
		float result;
		if (t < 1) 
			result = c / 2.f * t * t * t * t * t + b;
		else 
		{
			t -= 2;
			result = c / 2.f * (t * t * t * t * t + 2) + b;
		}
		return result;
	}
}
