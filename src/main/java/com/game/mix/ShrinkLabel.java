package com.game.mix;

/**
 * Label that fits its text inside maxWidth by maxHeight. setText starts at the scale that makes
 * the line height equal to baseScale, then shrinks the scale by 5% each pass until both dimensions
 * fit. For example, 1.0 becomes 0.95, then 0.9025.
 */
class ShrinkLabel extends Label {
	// variables
	float baseScale = 0;
	float maxWidth = 0;
	float maxHeight = 0;
	
	// constructor
	public final ShrinkLabel setupFitted(
		BitmapFont font,
		float base,
		float width,
		float height
	) {
		super.init(
			"", font, 1.0F,
			2, false, false, width, 0, ""
		);
		baseScale = base;
		maxWidth = width;
		maxHeight = height;
		
		return this;
	}

	// methods
	@Override
	public final void setText(String text, String language) {
		float scale = baseScale / getFont().getLineHeight();
		// shrink the text until it fits
		while (true) {
			setFontSize(scale);
			super.setText(text, language);
			
			if (getWidth() > maxWidth || getHeight() > maxHeight) {
				scale = scale * 0.95F;
				
			} else break;
		}
	}
}
