package com.game.mix;

/**
 * The RenderState class consolidates the state of the renderer.
 */

class RenderState {
	TextureFilter texture = null;
	TextureFilter overlayTexture = null;
	int blendMode = 0; // int
	int flags = 0; // int
	float scaleX = 1.0f; // float
	float shearY = 0.0f; // float
	float shearX = 0.0f; 
	float scaleY = 1.0f; 
	float posX = 0.0f;
	float posY = 0.0f;
	int frame = 0; // int
	int dirty = 0;  
	float alpha = 0.0f;
	float tintR = 0.0f; // float
	float tintG = 0.0f; // float
	float tintB = 0.0f; // float
	int blendFlags = 0; // int
	float depth = 0.0f; // float
	float clipX = 0.0f; // float
	float clipY = 0.0f; // float
	float clipWidth = 0.0f; // float
	/**
	 * Fixed buffer of 192 floats.
	 */
	float[] vertices = new float[192];

	public final RenderState self() {
		return this;
	}

	/**
	 * Sends the transform only when dirty is nonzero, then clears dirty. The values come from the
	 * shared Assets.renderState, not from this instance. Always returns 0.
	 */
	public final int flush() {
		if (0 != this.dirty) {
			Assets.renderDevice.setTransform(Assets.renderState.scaleX, Assets.renderState.shearY,
					Assets.renderState.shearX, Assets.renderState.scaleY, Assets.renderState.posX,
					Assets.renderState.posY);
			this.dirty = 0;
		}
		return 0;
	}
}
