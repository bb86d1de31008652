/*
 * Header bar with a translucent background, a square back-arrow box on the left, a progress bar on
 * the right showing the coin count, and a centred title that shrinks to fit between them. update
 * checks the first touch. A hit on the arrow plays sound 0 and calls listener.onBack(true). A hit
 * on the progress bar plays sound 0, calls listener.onSubmit(true) and returns true.
 */
package com.game.mix;

class InputPanel extends Sprite implements Updatable {
	// couple
	TouchListener listener = null;

	// fields
	Sprite arrowBox = null;
	ProgressBar2 progress = null;
	ShrinkLabel title = null;
	
	// constructor
	public final InputPanel init(float width, float height, TouchListener listener) {
		// super
		super.init();
		// Each side of the arrow box equals the bar height, and the title width is measured from
		// that box.
		setSize(width, height, true, true);
		
		// couple
		this.listener = listener;
		
		// background
		TextureFilter which = (Globals.nightMode)
			? GameState.assets.getImage("nuts_square_black_16.png", "", 1, TextureFilter.defaultFlags)
			: GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags);

		Sprite2 background = new Sprite2().init(which);
		background.setSize(width, height, true, true);
		background.setPivot(0, 0);
		addChild(background);
		
		background.setAlpha(0.5F, true);
		
		// arrow
		arrowBox = new Sprite().init();
		arrowBox.setSize(height, height, true, true);
		arrowBox.setPivot(0, 0);
		addChild(arrowBox);
		
		Sprite2 arrowSprite = new Sprite2().init(
			GameState.assets.getImage("images/arrow_left.png", "", 1, TextureFilter.defaultFlags)
		);
		arrowSprite.scaleBy(
			arrowBox.getHeight() * 0.7F / arrowSprite.getHeight(),
			true, true
		);
		arrowSprite.setPosition(
			arrowBox.getWidth() * 0.5F, arrowBox.getHeight() * 0.5F
		);
		if (Globals.nightMode) arrowSprite.setTint(Dimens.lightGray);
		else arrowSprite.setTint(Dimens.darkGray);
		arrowBox.addChild(arrowSprite);
		
		// progress
		progress = new ProgressBar2().init(height * 0.7F);
		progress.setPivot(1.0F, 0.5F);
		
		// With a top margin the progress bar is centred vertically at half the height. Otherwise
		// it sits slightly higher, at 0.45.
		if (Dimens.getTopMargin() > 0) {
			progress.setPosition(width * 0.98F, height * 0.5F);
			
		} else {
			progress.setPosition(width * 0.98F, height * 0.45F);
		}

		addChild(progress);
		// The large value is set before the title's width is computed from progress.getLeft(). The
		// real coin count replaces it after the title is built.
		progress.setValue(99999);
		
		// title
		title = new ShrinkLabel().setupFitted(
			GameSetup.lightFont, height * 0.8F,
			MathUtil.minFloat(
				(width * 0.5F - arrowBox.getRight()) * 2,
				(progress.getLeft() - height * 0.05F - width * 0.5F) * 2
			), height
		);
		
		title.setPosition(width * 0.5F, height * 0.5F);
		
		if (Globals.nightMode) title.setColor(Dimens.lightGray);
		else title.setColor(Dimens.darkGray);
		addChild(title);
		
		progress.setValue(FileStore.getCoins());
		
		return this;
	}
	
	// methods
	@Override
	public final boolean update() {
		// A hit on the back arrow does not return, so true is returned only when the progress bar
		// was hit.
		if (RegisterBridge.touchHit(0) != 0) {
			// back button
			if (arrowBox.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
				GameState.sounds.playSound(0, -1, 1.0F);
				
				listener.onBack(true);
			}
			
			// progress
			if (progress.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
				GameState.sounds.playSound(0, -1, 1.0F);
				
				listener.onSubmit(true);
				return true;
			}
		}
		
		return false;
	}
	
	public final void setTitle(String text) {
		title.setText(text, "");
	}
	
	public final void setProgress(int value) {
		progress.setValue(value);
	}
}
