package com.game.mix;

class ShrinkLabel extends Label {
	// variables
	float baseScale = 0;
	float maxHeight = 0;
	float maxWidth = 0;
	
	// constructor
	public final ShrinkLabel setupFitted(
		BitmapFont font,
		float base,
		float height,
		float width
	) {
		super.init(
			"", font, 1.0F,
			2, false, false, height, 0, ""
		);
		baseScale = base;
		maxHeight = height;
		maxWidth = width;
		
		return this;
	}

	// methods
	@Override
	public final void setText(String text, String color) {
		// Start at the scale where one line is baseScale tall.
		float scale = baseScale / getFont().getLineHeight();
		// shrink the text until it fits
		while (true) {
			setFontSize(scale);
			super.setText(text, color);
			
			// The loop ends only once both bounds hold. Each pass keeps 95% of the scale, e.g.
			// 1.0, 0.95, 0.9025.
			if (getWidth() > maxHeight || getHeight() > maxWidth) {
				scale = scale * 0.95F;
				
			} else break;
		}
	}
}
