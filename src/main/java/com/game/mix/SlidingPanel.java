package com.game.mix;

/**
 * Panel that zooms open and closed. init builds the background, a shadow, and a top strip holding
 * a label and a close cross. animate(true) shows the panel, starts the opening action and
 * registers it for touches. animate(false) starts the closing action. When that action finishes,
 * onAction hides the panel, restores its size and unregisters it. While open, update cancels the
 * panel on key 27, joystick button 6, a pending Back request, or a touch near the cross. cancel
 * closes the panel and reports -1 to listener.onSelect.
 */
abstract class SlidingPanel extends Sprite implements Updatable, Toggleable {
	// couple
	Listener listener = null;
	
	// size
	float fullWidth = 0;
	float fullHeight = 0;

	// fields
	Sprite2 background = null;
	Sprite2 track = null;
	Label label = null;
	Sprite2 cross = null;
	boolean closed = false;
	Action animation = null;
	boolean open = false;
	
	@Override
	public void onAction(Action2 action, Sprite target) {
		// Only the action currently running counts, and only when it is closing. An opening action
		// that finishes leaves the panel visible.
		if (action == animation && !open) {
			setVisible(false);
			// Resets whatever size the opening scaleBy and the animations left, so the next open
			// starts from the full size.
			setSize(fullWidth, fullHeight, true, true);
			
			if (getRoot() != null) getRoot().removeTouchable(this);
		}
	}
	
	@Override
	public boolean update() {
		// closed is set as soon as closing starts, so no input is read while the panel shrinks.
		if (closed) return true;
		
		// back
		if (RegisterBridge.keyHit(27) != 0 || RegisterBridge.joyHit(6, 0) != 0 ||
		GameState.app.takeBackRequest(false)) {
			// takeBackRequest(false) consumes a pending Back request, which also closes the
			// panel.
			cancel();
			return true;
		}
		
		// check selection
		if (RegisterBridge.touchHit(0) != 0 && cross.containsPoint(
			RegisterBridge.touchX(0), RegisterBridge.touchY(0),
			cross.getWidth() * 0.25F, cross.getHeight() * 0.25F
		)) {
			cancel();
			return true;
		}
		
		return false;
	}
	
	public final SlidingPanel init(float width, float height, String text, Listener listener) {
		super.init();
		
		// couple
		this.listener = listener;
		
		// container
		setSize(width, height, true, true);
		
		// size
		this.fullWidth = width;
		this.fullHeight = height;
		
		// background
		background = new Sprite2().init(
			GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags)
		);
		background.setSize(width, height, true, true);
		background.setPosition(width * 0.5F, height * 0.5F);
		addChild(background);
		
		// shadow
		Sprite2 shadow = new Sprite2().init(
			GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags)
		);
		// The shadow is 2 units larger than the background, half transparent and tinted black.
		shadow.setSize(width + 2, height + 2, true, true);
		shadow.setPosition(width * 0.5F, height * 0.5F);
		shadow.setAlpha(0.5F, true);
		shadow.setTint(Dimens.black);
		addChildAt(shadow, -1);
		
		// track
		track = new Sprite2().init(
			GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags)
		);
		track.setTint(Dimens.lightGray);
		// The strip's height is a tenth of the panel width. Its pivot is at the top centre, with a
		// 1% inset from the top.
		track.setSize(width * 0.98F, width * 0.1F, true, true);
		track.setPivot(0.5F, 0);
		track.setPosition(width * 0.5F, width * 0.01F);
		addChild(track);
		
		// label
		label = new Label().init(
			text,
			GameSetup.lightFont, 1.0F, 1, false, false, 0, 0, ""
		);
		// Takes the smaller of two fits: height (80% of the strip height times FontScale.scale)
		// and width (the strip minus 1.2 strip heights kept for the cross). For example, a 490x49
		// strip and a 200x20 label at a font scale of 1 give min(1.96, 2.156)=1.96.
		label.scaleBy(MathUtil.minFloat(
			track.getHeight() * 0.8F * FontScale.scale / label.getHeight(),
			(track.getWidth() - track.getHeight() * 1.2F) / label.getWidth()
		), true, true);
		label.setColor(Dimens.black);
		label.setPivot(0, 0.5F);
		label.setPosition(track.getHeight() * 0.1F, track.getHeight() * 0.5F);
		track.addChild(label);
		
		// cross
		cross = new Sprite2().init(
			GameState.assets.getImage("images/cross.png", "", 1, TextureFilter.defaultFlags)
		);
		cross.setTint(Dimens.darkGray);
		cross.scaleBy(track.getHeight() * 0.6F / cross.getHeight(), true, true);
		cross.setPosition(track.getWidth() - track.getHeight() * 0.5F, track.getHeight() * 0.5F);
		track.addChild(cross);
		
		return this;
	}
	
	// methods
	public final void cancel() {
		GameState.sounds.playSound(0, -1, 1.0F);
		
		animate(false);
		if (listener != null) listener.onSelect(this, -1);
	}
	
	public void animate(boolean open) {
		// disable old animation
		if (animation != null) removeHandler(animation);
		
		// closed and open are updated before the action starts, so update and onAction see the new
		// direction at once.
		closed = !open;
		this.open = open;
		
		if (open) {
			// show sprite
			setVisible(true);
			scaleBy(0.1F, true, true);
			
			// start animation
			animation = new Action().reuse(
				10.0F, 250, this, 23
			);
			addHandler(animation);
			
			// add touchable
			if (getRoot() != null) getRoot().addTouchable(this, getZIndex());
			
		} else {
			// start animation
			animation = new Action().reuse(
				0.1F, 250, this, 22
			);
			addHandler(animation);
		}

		// The listener is told when the animation starts, not when it ends.
		if (listener != null) listener.onToggle(open);
	}
}
