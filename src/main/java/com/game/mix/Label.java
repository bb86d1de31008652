/*
 * layout wraps the text for a given scale, measures it in font pixels, and sets the box to that
 * size times the scale. getFontSize recovers the scale from the box, so setText keeps the current
 * scale when the text changes. drawContent maps font pixels onto the box, so a later setSize or
 * scaleBy stretches the drawn text.
 */
package com.game.mix;

/**
 * A sprite that shows text in a BitmapFont, scaled to its box and coloured. With a wrap width, the
 * text breaks into lines that fit it at the current font size.
 */
class Label extends Sprite {
	BitmapFont font = null;
	String text = "";
	/**
	 * The text after wrapping, with its line breaks; this is what gets measured and drawn.
	 */
	String lines = "";
	int justify = 1;
	float wrapWidth = 0f;
	/**
	 * textWidth and textHeight are the size of lines in unscaled font pixels.
	 */
	float textWidth = 0f;
	float textHeight = 0f;
	int[] color = { 255, 255, 255 };

	/**
	 * justify 2 centres each line, other values start lines at the left. The two flags, the
	 * eighth value and language are not used.
	 */
	public final Label init(String text, BitmapFont font, float scale, int justify, boolean flag1, boolean flag2, float wrapWidth, float spare, String language) {
		init();
		this.font = font;
		this.justify = justify;
		this.wrapWidth = wrapWidth;
		this.text = text;
		layout(scale);
		return this;
	}

	/**
	 * Keeps the font size, so the box grows or shrinks with the text.
	 */
	public void setText(String text, String language) {
		this.text = text;
		layout(getFontSize());
	}

	public final void setColor(int[] rgb) {
		this.color = rgb;
		// Only a visible label asks for a redraw.
		if (visible)
			GameState.redrawRequested = true;
	}

	/**
	 * The scale of the font: the box height over the text's height in font pixels.
	 */
	public final float getFontSize() {
		// A box 40 high over text 20 font pixels high gives 2; with no text height the result is
		// 0.
		return this.textHeight > 0f ? getHeight() / this.textHeight : 0f;
	}

	public final void setFontSize(float scale) {
		layout(scale);
	}

	public final BitmapFont getFont() {
		return this.font;
	}

	// Wraps the text for this scale and sizes the box to it.
	final void layout(float scale) {
		this.lines = wrap(this.text, scale);
		this.textWidth = this.font.getTextWidth(this.lines);
		this.textHeight = this.font.getTextHeight(this.lines);
		setSize(this.textWidth * scale, this.textHeight * scale, false, false);
	}

	/**
	 * Breaks lines between words so each fits wrapWidth at this scale; a word wider than that, or a
	 * text without spaces, breaks between characters.
	 */
	final String wrap(String text, float scale) {
		// With no wrap width, or a non-positive scale, the text is left as given.
		if (this.wrapWidth <= 0f || scale <= 0f)
			return text;
		// Converts the wrap width to font pixels: wrapWidth 300 at scale 2 allows 150.
		float max = this.wrapWidth / scale;
		StringBuilder out = new StringBuilder();
		String[] paragraphs = ArrayUtil.split(text, "\n");
		for (int p = 0; p < paragraphs.length; p++) {
			if (p > 0)
				out.append('\n');
			String line = "";
			for (String word : paragraphs[p].split(" ")) {
				String next = line.length() == 0 ? word : line + " " + word;
				// The current line is written out before the word that would overflow it, so that
				// word starts a new line.
				if (line.length() > 0 && this.font.getTextWidth(next) > max) {
					out.append(line).append('\n');
					next = word;
				}
				// A word that is still too wide is cut at the longest prefix that fits, never
				// below one character, and the cut repeats on the rest.
				while (next.length() > 1 && this.font.getTextWidth(next) > max) {
					int n = next.length() - 1;
					while (n > 1 && this.font.getTextWidth(next.substring(0, n)) > max)
						n--;
					out.append(next, 0, n).append('\n');
					next = next.substring(n);
				}
				line = next;
			}
			out.append(line);
		}
		return out.toString();
	}

	@Override
	void drawContent() {
		// Text with no size draws nothing, which also avoids dividing by zero below.
		if (this.textWidth <= 0f || this.textHeight <= 0f)
			return;
		Assets.pushMatrix();
		// Maps font pixels onto the box, so a resized box stretches the text.
		Assets.scale(getWidth() / this.textWidth, getHeight() / this.textHeight);
		// Only a three-value colour is applied.
		if (ArrayUtil.length(this.color) == 3)
			Assets.setColor(this.color[0], this.color[1], this.color[2]);
		// Centred lines are drawn around the middle of the text width; other lines start at x 0.
		this.font.draw(this.lines, this.justify == 2 ? this.textWidth * 0.5f : 0f, 0f, this.justify);
		// Resets the colour to white so later drawing is not tinted.
		Assets.setColor(255f, 255f, 255f);
		Assets.popMatrix();
	}
}
