/*
 * Builds a hint bubble: a small triangle centred at the top, with a rectangle below it sized to
 * the wrapped hint text in the current language. The container is first given a placeholder
 * height, then resized to the triangle plus the rectangle. The colours depend on night mode.
 */
package com.game.mix;

class TitleBar extends Sprite {
	public final TitleBar initTitle(float width) {
		super.init();
		
		// container
		setSize(width, 10, true, true);
		
		// pad
		float pad = Dimens.getContentHeight() * 0.01F;
		
		// text
		Label text = new Label();
		// The font scale makes the line height 3% of the content height. Text wraps at the width
		// minus padding on both sides.
		text.init(
			TextResources.themeHints[GameState.languageIndex],
			Fonts.regular, Dimens.getContentHeight() * 0.03F / Fonts.regular.getLineHeight(),
			2, false, false, width - pad * 2, 0, ""
		);
		
		// triangle
		Sprite2 triangle = new Sprite2().init(
			Assets.loadImage("images/triangle.png", 1, TextureFilter.defaultFlags)
		);
		float triangleSize = Dimens.getContentHeight() * 0.03F;
		triangle.setSize(
			0.75F * triangleSize, triangleSize,
			true, true
		);
		triangle.setPivot(0.5F, 0);
		// getWidth() returns the width set just above, so the triangle is centred horizontally.
		triangle.setPosition(0.5F * getWidth(), 0);
		addChild(triangle);
		triangle.setAlpha(0.35F, true);
		
		// square
		Sprite2 square = new Sprite2().init(
			GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags)
		);
		// The rectangle's height is the wrapped text height plus one pad above and one below.
		square.setSize(width, text.getHeight() + pad * 2, true, true);
		square.setPivot(0.5F, 0);
		// Placed at the triangle's bottom edge, so the rectangle hangs directly beneath the
		// triangle.
		square.setPosition(0.5F * getWidth(), triangle.getBottom());
		addChild(square);
		square.setAlpha(0.35F, true);
		
		// align
		text.setPosition(0.5F * square.getWidth(), 0.5F * square.getHeight());
		square.addChild(text);
		
		// resize container
		setSize(width, triangleSize + square.getHeight(), false, false);

		if (Globals.nightMode) {
			text.setColor(Dimens.white);
		} else {
			square.setTint(Dimens.black);
			triangle.setTint(Dimens.black);
			text.setColor(Dimens.lightGray);
		}
		
		return this;
	}
}
