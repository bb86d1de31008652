package com.game.mix;

class Button extends SlidingPanel {
	PuzzleBoard board = null;
	LanguageButton okButton = null;
	Label caption = null;

	@Override
	public final void onAction(Action2 action, Sprite target) {
		super.onAction(action, target);
		if (action == this.animation && this.open)
			this.board.queueDelay();
	}

	@Override
	public final boolean update() {
		// The base class handles input first, and a true result ends the call here.
		if (super.update())
			return true;
		// The press is handled only when flag 0 is non-zero and the point read from RegisterBridge
		// lies inside okButton.
		if (RegisterBridge.touchHit(0) != 0) {
			if (this.okButton.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
				GameState.sounds.playSound(0, -1, 1f);
				animate(false);
				final Listener listener = this.listener;
				if (listener != null)
					listener.onSelect(this, 0);
				return true;
			}
		}
		return false;
	}

	@Override
	public final void animate(boolean open) {
		// Closing stops the board's running work before the base animation starts.
		if (!open)
			this.board.stopAll();
		super.animate(open);
	}

	public final Button init(float width, float height, String title, String captionText, PuzzleBoard board, Listener listener, float titleScale) {
		super.init(width, height, title, listener);
		this.board = board;
		this.okButton = new LanguageButton().init(100f, 25f, Strings.okLabels[GameState.languageIndex].toUpperCase(), GameSetup.lightFont, ArrayUtil.EMPTY, Globals.red);
		// The scale is the smaller of two fits: a height of 5.5% of the content height, or 80% of
		// the panel width.
		okButton.scaleBy(MathUtil.minFloat((Dimens.getContentHeight() * 0.055f) / okButton.getHeight(), (0.8f * width) / okButton.getWidth()), true, true);
		okButton.setPosition(width * 0.5f, height - okButton.getHeight() * 1.25f);
		this.addChild(okButton);

		float captionScale = (Dimens.getContentHeight() * titleScale) / GameSetup.lightFont.getLineHeight();
		// From level index 7 on, the caption scale is also multiplied by FontScale.scale.
		if (GameState.languageIndex >= 7)
			captionScale *= FontScale.scale;

		this.caption = new Label().init(captionText, GameSetup.lightFont, captionScale, 2, false, false, width * 0.9f, 0f, "");
		caption.setColor(Dimens.charcoal);
		// The board fits 80% of the width and half the space between the header and okButton less
		// the caption height. Its height is capped at 6.5% of the content height.
		board.scaleBy(MathUtil.minFloat((0.8f * width) / board.getWidth(), MathUtil.minFloat((this.okButton.getTop() - this.track.getBottom() - caption.getHeight()) * 0.5f, Dimens.getContentHeight() * 0.065f) / board.getHeight()), true, true);
		board.resizePieces();

		final Sprite container = new Sprite().init();
		// The container is sized to the caption first so the caption centres in it. The board then
		// sits below with a gap of a quarter of the board height.
		container.setSize(caption.getWidth(), caption.getHeight(), true, true);
		caption.setPosition(container.getWidth() * 0.5f, container.getHeight() * 0.5f);
		container.addChild(caption);
		board.setPivot(0.5f, 0f);
		board.setPosition(container.getWidth() * 0.5f, container.getHeight() + board.getHeight() * 0.25f);
		container.addChild(board);
		// Grows the height to cover the board without moving or resizing the children.
		container.setSize(container.getWidth(), board.getBottom(), false, false);
		// The default pivot of 0.5 centres the container midway between the header bottom and the
		// okButton top.
		container.setPosition(width * 0.5f, (this.track.getBottom() + this.okButton.getTop()) * 0.5f);
		this.addChild(container);
		return this;
	}
}
