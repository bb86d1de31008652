/*
 * Builds the top-bar coin counter. init makes a yellow circle one height across and a label scaled
 * to 80% of that height, then setValue(0) lays them out; each later setValue redoes the layout.
 */
package com.game.mix;

/**
 * The coin counter of the top bar: the count with a coin to its right, one height tall.
 */
class ProgressBar2 extends Sprite {
	Sprite2 coin = null;
	Label count = null;

	public final ProgressBar2 init(float height) {
		init();
		this.coin = new Sprite2().init(GameState.assets.getImage("nuts_circle_white_256.png", "", 1, TextureFilter.defaultFlags));
		this.coin.setTint(Globals.yellow);
		this.coin.setSize(height, height, true, true);
		addChild(this.coin);
		this.count = new Label().init("", GameSetup.lightFont, height * 0.8f / GameSetup.lightFont.getLineHeight(), 1, false, false, 0f, 0f, "");
		this.count.setPivot(0f, 0.5f);
		// Night mode picks the lighter grey for the count.
		this.count.setColor(Globals.nightMode ? Dimens.lightGray : Dimens.darkGray);
		addChild(this.count);
		setValue(0);
		return this;
	}

	/**
	 * Shows the value; the width follows the text, the coin stays at the right edge.
	 */
	public final void setValue(int value) {
		this.count.setText(String.valueOf(value), "");
		float height = this.coin.getHeight();
		// For height 40 and text 30 wide the box is 30 + 48 = 78 wide, and the coin's centre lands
		// at 78 - 20 = 58, leaving 8 units between text and coin.
		setSize(this.count.getWidth() + height * 1.2f, height, false, false);
		// The label's pivot is at its left middle, so the text starts at the left edge.
		this.count.setPosition(0f, height * 0.5f);
		this.coin.setPosition(getWidth() - height * 0.5f, height * 0.5f);
	}
}
