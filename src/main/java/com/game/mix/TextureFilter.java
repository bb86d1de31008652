/*
 * Describes a drawable image. bitmap holds the pixels, srcX, srcY and the frame size pick the
 * rectangle that counts as this image, and the handle is its anchor. configure adopts a decoded
 * source's bitmap and cuts its width into equal frames, grab makes a sub-rectangle on the same
 * bitmap, and prepare readies the bitmap before it is drawn.
 */
package com.game.mix;

import android.graphics.Bitmap;

/**
 * An image: an Android Bitmap, or a rectangle of one shared with the image it was grabbed from.
 * width() and height() give one frame's size; the handle is the point drawn at the given position.
 */
class TextureFilter {
	/**
	 * Flags of a plain load. No code reads flag bits, so images ignore them.
	 */
	static int defaultFlags = 0;

	Bitmap bitmap = null;
	int srcX = 0;
	int srcY = 0;
	int frameWidth = 0;
	int frameHeight = 0;
	float handleX = 0f;
	float handleY = 0f;

	public final TextureFilter self() {
		return this;
	}

	/**
	 * Takes the bitmap of a decoded source; each of the frames is a slice of its width.
	 */
	public final TextureFilter configure(TextureFilter source, int frames, int flags) {
		this.bitmap = source.bitmap;
		// A 256-wide bitmap in 4 frames gives frames 64 wide; integer division drops any
		// remainder, and 0 frames throws ArithmeticException.
		this.frameWidth = this.bitmap.getWidth() / frames;
		this.frameHeight = this.bitmap.getHeight();
		return this;
	}

	/**
	 * Readies the decoded bitmap for drawing, on the thread that will draw it.
	 */
	public final void prepare() {
		this.bitmap.prepareToDraw();
	}

	public final int width() {
		return this.frameWidth;
	}

	public final int height() {
		return this.frameHeight;
	}

	public final void setHandle(float handleX, float handleY) {
		this.handleX = handleX;
		this.handleY = handleY;
	}

	/**
	 * A w x h part at x,y of this image that shares its bitmap.
	 */
	public final TextureFilter grab(int x, int y, int w, int h, int frames, int flags) {
		// frames and flags are ignored, and the part's handle starts at 0,0.
		TextureFilter part = new TextureFilter();
		part.bitmap = this.bitmap;
		// Offsets add to this image's own, so a part at 10,0 grabbed again at 5,5 starts at 15,5
		// in the shared bitmap.
		part.srcX = this.srcX + x;
		part.srcY = this.srcY + y;
		part.frameWidth = w;
		part.frameHeight = h;
		return part;
	}
}
