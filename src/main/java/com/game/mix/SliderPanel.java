package com.game.mix;

class SliderPanel extends Sprite {
	TutorialHand slider = null;
	boolean hasValue = false;

	public final SliderPanel init(float width, float height, float trackScale) {
		super.init();
		this.setSize(width, height, true, true);
		this.addChild(this.slider = new TutorialHand().setup(Dimens.getContentWidth() * trackScale, 15f, this));
		// The slider stays hidden until a path is set.
		slider.setVisible(false);
		return this;
	}

	public final void setValue(PointList path, boolean label, boolean visible) {
		this.slider.followPath(path, label, visible);
		this.hasValue = true;
	}

	public final void reset() {
		// Clears the slider's handlers and hides it. hasValue stays false until the next setValue.
		this.slider.clearHandlers();
		this.slider.setVisible(false);
		this.hasValue = false;
	}

	public final boolean hasValue() {
		return this.hasValue;
	}
}
