/*
 * Draws an image scaled to the sprite's box. init takes the image's frame size as the box, and
 * setTint stores the multiply colour, asking for a redraw only when visible. drawContent scales,
 * tints and draws, then restores the colour and the matrix.
 */
package com.game.mix;

/**
 * A sprite that shows an image stretched over its box, tinted, and mirrored when flipped.
 */
class Sprite2 extends Sprite {
	TextureFilter image = null;
	/**
	 * White leaves the image colours unchanged.
	 */
	int[] tint = { 255, 255, 255 };
	boolean flipped = false;

	/**
	 * Calls Sprite.init and takes the image's size.
	 */
	public Sprite2 init(TextureFilter image) {
		init();
		setImage(image, true, true);
		return this;
	}

	public final void setImage(TextureFilter image, boolean resizeChildren, boolean moveChildren) {
		this.image = image;
		if (image != null)
			setSize(image.width(), image.height(), resizeChildren, moveChildren);
	}

	/**
	 * The colour (three values in 0-255) that multiplies the image; children keep their own.
	 */
	public final void setTint(int[] rgb) {
		this.tint = rgb;
		if (visible)
			GameState.redrawRequested = true;
	}

	@Override
	void drawContent() {
		// An image with no size would make the scale divide by zero, so nothing is drawn.
		if (this.image == null || this.image.width() == 0 || this.image.height() == 0)
			return;
		Assets.pushMatrix();
		if (this.flipped) {
			// Shifting by the width and then scaling x negatively mirrors inside the same box:
			// image x 0 lands at the right edge and the image's right edge at 0.
			Assets.translate(getWidth(), 0f);
			Assets.scale(-getWidth() / this.image.width(), getHeight() / this.image.height());
		} else {
			Assets.scale(getWidth() / this.image.width(), getHeight() / this.image.height());
		}
		// A tint array not of length 3 leaves the current colour in use.
		if (ArrayUtil.length(this.tint) == 3)
			Assets.setColor(this.tint[0], this.tint[1], this.tint[2]);
		Assets.drawTexture(this.image, this.image.handleX, this.image.handleY, 0);
		// The colour goes back to white so later draws are not tinted.
		Assets.setColor(255f, 255f, 255f);
		Assets.popMatrix();
	}
}
