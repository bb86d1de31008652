/*
 * Sends out star particles. The setters store each parameter; update counts elapsed milliseconds
 * while active and emits as many stars as the rate and delay make due, up to maxParticles. emit
 * builds one MovingSprite with randomised size, lifetime, growth, spin and velocity, all converted
 * to per-millisecond units, and adds it as a child with this emitter as its listener. onSpriteDone
 * removes a star when it finishes, so the children hold only live stars.
 */
package com.game.mix;

/**
 * Particle emitter: while active it sends out MovingSprite stars from its own position, at emitRate
 * per second up to maxParticles, after a delay in seconds. Setting elapsed to 0 restarts it.
 */
class StarSprite extends Sprite implements SpriteListener {
	TextureFilter image = null;
	float particleSize = 0.0f;
	float sizeVariance = 0.0f;
	float scaleSpeed = 0.0f;
	float scaleSpeedVariance = 0.0f;
	float lifetime = 0.0f;
	float lifetimeVariance = 0.0f;
	float speed = 0.0f;
	float speedVariance = 0.0f;
	float friction = 0.0f;
	float direction = 0.0f;
	float directionVariance = 0.0f;
	float gravity = 0.0f;
	float spin = 0.0f;
	float spinVariance = 0.0f;
	int emitRate = 0;
	float delay = 0.0f;
	int maxParticles = 0;
	float spreadAngle = 0.0f;
	float rotationRange = 0.0f;
	int elapsed = 0;
	int emitted = 0;
	boolean active = false;

	/**
	 * The two objects and the flag are not used by this emitter.
	 */
	public final StarSprite create(TextureFilter image, Object first, Object second, boolean flag) {
		super.init();
		this.image = image;
		return this;
	}

	/** Size in pixels and its variance as a share of it. */
	public final void setParticleSize(float size, float variance) {
		this.particleSize = size;
		this.sizeVariance = variance;
	}

	/** Change of size per second as a share of the start size (negative shrinks). */
	public final void setScaleSpeed(float speed, float variance) {
		this.scaleSpeed = speed;
		this.scaleSpeedVariance = variance;
	}

	/** Lifetime of a particle in milliseconds. */
	public final void setLifetime(float time, float variance) {
		this.lifetime = time;
		this.lifetimeVariance = variance;
	}

	/** Start speed in pixels per second. */
	public final void setSpeed(float speed, float variance) {
		this.speed = speed;
		this.speedVariance = variance;
	}

	/** Share of the speed lost per second. */
	public final void setFriction(float friction) {
		this.friction = friction;
	}

	/** Direction in degrees (0 is right, 90 up) and its variance. */
	public final void setDirection(float angle, float variance) {
		this.direction = angle;
		this.directionVariance = variance;
	}

	/** Vertical acceleration in pixels per second squared; negative pulls up. */
	public final void setGravity(float gravity) {
		this.gravity = gravity;
	}

	/** Spin in radians per second. */
	public final void setSpin(float spin, float variance) {
		this.spin = spin;
		this.spinVariance = variance;
	}

	public final void setEmitRate(int rate) {
		this.emitRate = rate;
	}

	public final void setDelay(float seconds) {
		this.delay = seconds;
	}

	@Override
	public void update(int delta) {
		super.update(delta);
		if (!this.active) {
			return;
		}
		// An elapsed of 0 marks a fresh start, the only time the emitted count is cleared.
		if (this.elapsed == 0) {
			this.emitted = 0;
		}
		this.elapsed += delta;
		// With emitRate 20, delay 0.5 s and elapsed 800 ms, due is (800 - 500) * 20 / 1000 = 6;
		// before the delay ends due is negative and nothing is emitted.
		int due = (int) ((this.elapsed - this.delay * 1000.0f) * this.emitRate / 1000.0f);
		// After a long frame this loop emits several stars at once to catch up.
		while (this.emitted < due && this.emitted < this.maxParticles) {
			emit();
			this.emitted++;
		}
		// With maxParticles 0 the emitter turns off on its first active update without emitting.
		if (this.emitted >= this.maxParticles) {
			this.active = false;
		}
	}

	public final void emit() {
		MovingSprite star = new MovingSprite().init(this.image, this);
		// A variance of 0.2 gives sizes between 0.8 and 1.2 times particleSize.
		float size = this.particleSize * (1.0f + vary(this.sizeVariance));
		star.setSize(size, size, true, true);
		// A child at 0,0 sits on the emitter's own position.
		star.setPosition(0.0f, 0.0f);
		star.setRotation(vary(this.rotationRange));
		star.lifetime = (int) (this.lifetime + vary(this.lifetimeVariance));
		// Growth per millisecond: size 20 with scaleSpeed -0.5 shrinks by 20 * 0.5 / 1000 = 0.01
		// each millisecond.
		float growth = size * (this.scaleSpeed + vary(this.scaleSpeedVariance)) / 1000.0f;
		star.growthX = growth;
		star.growthY = growth;
		// Radians per second become degrees per millisecond: a spin of pi gives 180 / 1000 = 0.18.
		star.spin = (float) Math.toDegrees(this.spin + vary(this.spinVariance)) / 1000.0f;
		// The spread adds up to half its angle either side of the direction.
		double angle = Math.toRadians(this.direction + vary(this.directionVariance) + vary(this.spreadAngle * 0.5f));
		float v = (this.speed + vary(this.speedVariance)) / 1000.0f;
		star.scratchPoint.x = (float) Math.cos(angle) * v;
		// The sine is negated so that direction 90 gives a negative y speed; a speed of 300 per
		// second is 0.3 per millisecond.
		star.scratchPoint.y = -(float) Math.sin(angle) * v;
		// Pixels per second squared become per millisecond squared: 980 gives 0.00098.
		star.velocityY = this.gravity / 1000000.0f;
		star.damping = this.friction / 1000.0f;
		addChild(star);
	}

	/** A random value between -range and range. */
	public final float vary(float range) {
		return (RandomUtil.nextRandom() * 2.0f - 1.0f) * range;
	}

	@Override
	public final void onSpriteDone(MovingSprite sprite) {
		removeChild(sprite);
	}
}
