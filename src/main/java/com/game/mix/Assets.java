/*
 * Keeps a 2D transform as an AffineMatrix plus a flat stack of six floats per level. Every change
 * is copied into renderState and marked dirty, and CanvasDevice applies it on the next draw, which
 * calls renderState.flush first. Draw calls cut a source rectangle from a TextureFilter, whose
 * frames lie side by side, and blit it with the current alpha and tint. Images are decoded on the
 * calling thread, from assets or from URLs.
 */
package com.game.mix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The drawing module: a matrix stack, alpha and tint kept in renderState, and the draws that go
 * to the bound Canvas through renderDevice. Images load from the Android assets: a path x resolves
 * to monkey://data/x, which is asset x.
 *
 * The runtime binds each frame with setCanvas(canvas) before drawing the screen: that clears the
 * canvas to black and starts from the identity matrix, alpha 1 and no tint. setCanvas(null) unbinds
 * it after the frame.
 */
abstract class Assets {
	static final String DATA = "monkey://data/";
	static RenderState renderState = new RenderState().self();
	static CanvasDevice renderDevice = new CanvasDevice();
	static Object current;
	static Object cache;
	static Handler queue;
	static AffineMatrix matrix = new AffineMatrix().resetIdentity();
	/**
	 * Room for 32 pushed matrices to start; pushMatrix doubles the array when it is full.
	 */
	static float[] stack = new float[6 * 32];
	/**
	 * Number of saved matrices; level n uses slots n*6 to n*6+5, in the order scaleX, shearY,
	 * shearX, scaleY, translateX, translateY.
	 */
	static int depth = 0;

	/**
	 * Binds the canvas the next frame is drawn on and clears it; null unbinds.
	 */
	public static void setCanvas(Canvas canvas) {
		renderDevice.bind(canvas);
		// Resetting depth means pushes left unpopped by the last frame do not carry over.
		depth = 0;
		matrix.loadIdentity();
		store();
		renderState.alpha = 1f;
		setColor(255f, 255f, 255f);
	}

	public static void pushMatrix() {
		if (stack.length < (depth + 1) * 6)
			stack = java.util.Arrays.copyOf(stack, stack.length * 2);
		stack[depth * 6] = matrix.scaleX;
		stack[depth * 6 + 1] = matrix.shearY;
		stack[depth * 6 + 2] = matrix.shearX;
		stack[depth * 6 + 3] = matrix.scaleY;
		stack[depth * 6 + 4] = matrix.translateX;
		stack[depth * 6 + 5] = matrix.translateY;
		depth++;
	}

	public static void popMatrix() {
		// Restores the six values saved by the matching pushMatrix, so pushes and pops must pair;
		// setCanvas is the only other reset of depth.
		depth--;
		matrix.set(stack[depth * 6], stack[depth * 6 + 1], stack[depth * 6 + 2], stack[depth * 6 + 3], stack[depth * 6 + 4], stack[depth * 6 + 5]);
		store();
	}

	public static void translate(float x, float y) {
		matrix.translate(x, y);
		store();
	}

	/**
	 * The same turn as AffineMatrix.rotate, so drawing and the hit tests of Sprite.toLocal agree.
	 */
	public static void rotate(float degrees) {
		matrix.rotate(degrees);
		store();
	}

	public static void scale(float scaleX, float scaleY) {
		matrix.scale(scaleX, scaleY);
		store();
	}

	// Copies the matrix into renderState and marks it for the next flush.
	static void store() {
		renderState.scaleX = matrix.scaleX;
		renderState.shearY = matrix.shearY;
		renderState.shearX = matrix.shearX;
		renderState.scaleY = matrix.scaleY;
		renderState.posX = matrix.translateX;
		renderState.posY = matrix.translateY;
		renderState.dirty = 1;
	}

	public static float getAlpha() {
		return renderState.alpha;
	}

	public static void setAlpha(float alpha) {
		renderState.alpha = alpha;
	}

	/**
	 * Tint in 0-255 per channel that multiplies the image colours; 255, 255, 255 leaves them.
	 */
	public static void setColor(float r, float g, float b) {
		renderState.tintR = r;
		renderState.tintG = g;
		renderState.tintB = b;
	}

	/**
	 * Draws the whole frame with its handle at x,y.
	 */
	public static void drawTexture(TextureFilter image, float x, float y, int frame) {
		if (image == null)
			return;
		// Frames sit in a row: frame 2 of 32-pixel-wide frames starts at srcX + 64.
		int sx = image.srcX + frame * image.frameWidth;
		// Subtracting the handle puts the handle point, not the top left, at x,y.
		x -= image.handleX;
		y -= image.handleY;
		renderDevice.draw(image, sx, image.srcY, image.frameWidth, image.frameHeight, x, y);
	}

	/**
	 * Draws the w x h part at sx,sy of the image with its top left at x,y.
	 */
	public static void drawRegion(TextureFilter image, float x, float y, int sx, int sy, int w, int h, int frame) {
		if (image == null)
			return;
		// sx and sy count from the image's own srcX and srcY, so a region of a sub-image stays
		// inside that sub-image.
		renderDevice.draw(image, image.srcX + sx, image.srcY + sy, w, h, x, y);
	}

	/**
	 * Returns null when the file is missing or can't be decoded.
	 */
	public static TextureFilter loadImage(String path, int frames, int flags) {
		TextureFilter source = new TextureFilter();
		source.bitmap = decode(PathResolver.resolvePath(path));
		if (source.bitmap == null)
			return null;
		// The raw bitmap sits in a throwaway TextureFilter that configure takes as the source for
		// frames and flags.
		return new TextureFilter().configure(source, frames, flags);
	}

	/**
	 * Decodes an asset (monkey://data/ path) or a URL; null when it can't be read.
	 */
	static Bitmap decode(String resolved) {
		try {
			InputStream in = resolved.startsWith(DATA)
					? Activity2.getInstance().getContext().getAssets().open(resolved.substring(DATA.length()))
					: new URL(resolved).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The main thread's queue, where background loads hand in their results.
	 */
	public static Handler getQueue() {
		if (queue == null)
			queue = new Handler(Looper.getMainLooper());
		return queue;
	}

	/**
	 * The Canvas the frame is drawn on, with the transform renderState sends it.
	 */
	static final class CanvasDevice {
		Canvas canvas = null;
		int saveCount = 0;
		Matrix transform = null;
		Paint paint = null;
		Rect src = new Rect();
		RectF dst = new RectF();

		final void bind(Canvas canvas) {
			// Undoes the previous frame's transform before letting go of the old canvas.
			if (this.canvas != null)
				this.canvas.restoreToCount(this.saveCount);
			this.canvas = canvas;
			if (canvas == null)
				return;
			// The Paint and Matrix are made once, on the first real canvas, and reused every
			// frame.
			if (this.paint == null) {
				this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				this.transform = new Matrix();
			}
			canvas.drawColor(Color.BLACK);
			this.saveCount = canvas.save();
		}

		/**
		 * x' = a*x + c*y + tx, y' = b*x + d*y + ty, after the canvas's own matrix.
		 */
		public final void setTransform(float a, float b, float c, float d, float tx, float ty) {
			// Android's Matrix takes values row by row, so the rows a,c,tx / b,d,ty / 0,0,1 are
			// the affine a,b,c,d,tx,ty.
			this.transform.setValues(new float[] { a, c, tx, b, d, ty, 0f, 0f, 1f });
			// Restoring to the clean save first makes the new transform replace the previous one
			// instead of stacking on it.
			this.canvas.restoreToCount(this.saveCount);
			this.saveCount = this.canvas.save();
			this.canvas.concat(this.transform);
		}

		final void draw(TextureFilter image, int sx, int sy, int w, int h, float x, float y) {
			renderState.flush();
			// Alpha is clamped to 0..1 and then scaled, e.g. 0.5 gives 127.
			this.paint.setAlpha((int) (Math.max(0f, Math.min(1f, renderState.alpha)) * 255f));
			int tint = Color.rgb((int) renderState.tintR, (int) renderState.tintG, (int) renderState.tintB);
			// LightingColorFilter multiplies each channel by tint/255. Plain white skips the
			// filter; any other tint makes a new filter on every draw.
			this.paint.setColorFilter(tint == Color.WHITE ? null : new LightingColorFilter(tint, 0));
			this.src.set(sx, sy, sx + w, sy + h);
			this.dst.set(x, y, x + w, y + h);
			this.canvas.drawBitmap(image.bitmap, this.src, this.dst, this.paint);
		}
	}
}
