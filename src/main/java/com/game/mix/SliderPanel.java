package com.game.mix;

class SliderPanel extends Sprite {
	TutorialHand hand = null;
	boolean hasValue = false;

	public final SliderPanel init(float width, float height, float trackScale) {
		super.init();
		this.setSize(width, height, true, true);
		this.addChild(this.hand = new TutorialHand().setup(Dimens.getContentHeight() * trackScale, 15f, this));
		// The hand stays hidden until a path is set.
		hand.setVisible(false);
		return this;
	}

	public final void setValue(PointList path, boolean startAtBeginning, boolean loop) {
		this.hand.followPath(path, startAtBeginning, loop);
		this.hasValue = true;
	}

	public final void reset() {
		// Clears the hand's handlers and hides it. hasValue stays false until the next setValue.
		this.hand.clearHandlers();
		this.hand.setVisible(false);
		this.hasValue = false;
	}

	public final boolean hasValue() {
		return this.hasValue;
	}
}
