package com.game.mix;

/**
 * node.scratchPoint holds the sprite's velocity. accelX and accelY are the per-second acceleration
 * added to that velocity each tick.
 */
class MoveAction extends Action2 {
	boolean isComplete = false; // boolean
	boolean useLimits = false; // boolean
	boolean useBounds = false; // boolean
	float accelX = 0; // float
	float accelY = 0; // float
	Toggleable listener = null; // Toggleable
	Rect bounds = null; // Rect
	Rect limits = null; // Rect

	@Override
	public final void update(Sprite node, int delta) {
		// Delta is in milliseconds, so 20 ms gives a timeStep of 0.02 s. Velocity 100 with accelX
		// 50 becomes 101, and x then moves by 101*0.02 = 2.02.
		float timeStep = delta / 1000.0f;
		float finalVelX = node.scratchPoint.x + accelX * timeStep;
		if (useBounds) {
			// Bounds clamp the velocity, not the position. Reaching a bound, even exactly, marks
			// the action complete.
			if (finalVelX <= this.bounds.minX) {
				this.isComplete = true;
				finalVelX = bounds.minX;
			}
			if (finalVelX >= this.bounds.maxX) {
				this.isComplete = true;
				finalVelX = bounds.maxX;
			}
		}
		node.scratchPoint.x = finalVelX;
		float finalVelY = node.scratchPoint.y + accelY * timeStep;
		if (useBounds) {
			if (finalVelY <= this.bounds.minY) {
				this.isComplete = true;
				finalVelY = bounds.minY;
			}
			if (finalVelY >= this.bounds.maxY) {
				this.isComplete = true;
				finalVelY = bounds.maxY;
			}
		}
		node.scratchPoint.y = finalVelY;
		// Limits clamp the new position using the velocity that was just updated, and touching any
		// edge also completes the action.
		float finalX = node.getX() + node.scratchPoint.x * timeStep;
		if (useLimits) {
			if (finalX <= this.limits.minX) {
				this.isComplete = true;
				finalX = limits.minX;
			}
			if (finalX >= this.limits.maxX) {
				this.isComplete = true;
				finalX = limits.maxX;
			}
		}
		float finalY = node.getY() + node.scratchPoint.y * timeStep;
		if (useLimits) {
			if (finalY <= this.limits.minY) {
				this.isComplete = true;
				finalY = limits.minY;
			}
			if (finalY >= this.limits.maxY) {
				this.isComplete = true;
				finalY = limits.maxY;
			}
		}
		node.setPosition(finalX, finalY);
	}

	@Override
	public final void onAttach(Sprite node) {
	}

	@Override
	public final boolean isFinished(Sprite node, int delta) {
		// Once complete, this hands the chained action to the stored target and then notifies the
		// listener.
		if (this.isComplete) {
			if (this.getNext() != null) {
				this.getTarget().addHandler(this.getNext());
			}
			if (this.listener != null)
				this.listener.onAction(this, node);
		}
		return this.isComplete;
	}

	public final MoveAction start(float accelX, float accelY, Toggleable aListener) {
		super.self();
		// reset turns off both limits and bounds, so setLimits and setBounds have to be called
		// after start.
		this.reset(accelX, accelY);
		this.listener = aListener;
		return this;
	}

	public final void reset(float accelX, float accelY) {
		this.isComplete = false;
		this.useLimits = false;
		this.useBounds = false;
		this.accelX = accelX;
		this.accelY = accelY;
	}

	public final void setLimits(float minX, float minY, float maxX,
			float maxY) {
		// The Rect is created once and then reused by later calls.
		if (this.limits == null) {
			this.limits = new Rect().create(minX, minY, maxX,
					maxY);
		} else {
			this.limits.set(minX, minY, maxX, maxY);
		}
		this.useLimits = true;
	}

	public final void setBounds(float minX, float minY, float maxX, float maxY) {
		if (this.bounds == null) {
			this.bounds = new Rect().create(minX, minY, maxX, maxY);
		} else {
			this.bounds.set(minX, minY, maxX, maxY);
		}
		this.useBounds = true;
	}

}
