/*
 * Builds the level list once in build, sizing the background, title, bottom buttons, ad strip and
 * a two-column grid of cards from fractions of the content area. update routes input in a fixed
 * order: the container's children first, then the back inputs, the ad strip, and finally taps on
 * the buttons and cards. A tap either switches screens through GameState.setScreen or opens the
 * reset menu, which is built on first use. The menu's choice comes back through onSelect because
 * the screen passes itself as the menu's Listener.
 */
package com.game.mix;

/**
 * The level list of the chosen language: the title, one LevelCard per level in two columns, the
 * house-ad strip, and the language and reset buttons. Back closes the program.
 */
class GameScreen extends Container implements Listener {
	LevelCard[] cards = new LevelCard[0];
	LanguageButton languageButton = null;
	LanguageButton resetButton = null;
	OptionMenu resetMenu = null;
	HintPanel hintPanel = null;

	public final GameScreen build() {
		super.initContainer();
		int lang = GameState.languageIndex;
		// The background covers the whole screen and is tinted dark in night mode.
		Sprite2 bg = new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags));
		if (Globals.nightMode) {
			bg.setTint(Dimens.darkGray);
		}
		bg.setSize(getWidth(), getHeight(), true, true);
		bg.setPivot(0.0f, 0.0f);
		addChild(bg);
		float gap = getContentHeight() * 0.012f;
		Label title = new Label().init(Strings.chooseLevelLabels[lang], Fonts.title, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// Scales the title to the smaller of two fits: 4.5% of the content height, or 90% of the
		// width.
		title.scaleBy(MathUtil.minFloat(getContentHeight() * 0.045f / title.getHeight(), getWidth() * 0.9f / title.getWidth()), true, true);
		title.setPivot(0.5f, 0.0f);
		title.setPosition(getWidth() * 0.5f, getContentTop() + gap);
		if (!Globals.nightMode) {
			title.setColor(Dimens.charcoal);
		}
		addChild(title);
		// Language and reset buttons side by side at the bottom, the ad strip above them.
		float buttonHeight = getContentHeight() * 0.05f;
		float buttonWidth = getWidth() * 0.4f;
		// buttonY is the buttons' centre, one gap above the bottom of the content area.
		float buttonY = getContentBottom() - gap - buttonHeight * 0.5f;
		languageButton = new LanguageButton().init(buttonWidth, buttonHeight, Strings.languageLabels[lang].toUpperCase(), Fonts.regular, ArrayUtil.EMPTY, Globals.blue);
		languageButton.setPosition(getWidth() * 0.27f, buttonY);
		addChild(languageButton);
		resetButton = new LanguageButton().init(buttonWidth, buttonHeight, Strings.resetLabels[lang].toUpperCase(), Fonts.regular, ArrayUtil.EMPTY, Globals.red);
		resetButton.setPosition(getWidth() * 0.73f, buttonY);
		addChild(resetButton);
		float stripHeight = getContentHeight() * 0.09f;
		hintPanel = new HintPanel().setUp(getWidth() * 0.9f, stripHeight);
		hintPanel.setPivot(0.5f, 1.0f);
		// With the pivot at the strip's bottom centre, the strip sits one gap above the buttons'
		// top edge.
		hintPanel.setPosition(getWidth() * 0.5f, buttonY - buttonHeight * 0.5f - gap);
		addChild(hintPanel);
		// Shows an entry at once if one is ready; update retries while the strip stays hidden.
		hintPanel.showNextHint();
		// The cards fill the space between the title and the strip.
		float top = title.getBottom() + gap;
		// Leaves room for the strip and two gaps above the buttons.
		float bottom = buttonY - buttonHeight * 0.5f - stripHeight - gap * 2.0f;
		int count = FileStore.getLevelCount();
		// Two cards per row, rounded up, so 5 levels make 3 rows.
		int rows = (count + 1) / 2;
		float cardWidth = getWidth() * 0.46f;
		// Cards share the free height by rows but are never taller than 40% of their width; with
		// 600 free, 3 rows, gap 10 and width 300, the share is 190 but the cap gives 120.
		float cardHeight = MathUtil.minFloat((bottom - top) / rows - gap, cardWidth * 0.4f);
		cards = new LevelCard[count];
		for (int i = 0; i < count; i++) {
			cards[i] = new LevelCard().build(i, cardWidth, cardHeight, ArrayUtil.EMPTY);
			// Even indices go to the left column and odd ones to the right; card 3 is on the right
			// in row 1, centred at top + cardHeight*1.5 + gap.
			cards[i].setPosition(getWidth() * (i % 2 == 0 ? 0.26f : 0.74f), top + (i / 2) * (cardHeight + gap) + cardHeight * 0.5f);
			addChild(cards[i]);
		}
		return this;
	}

	@Override
	public final boolean update() {
		// An open dialog takes the input first.
		if (super.update()) {
			return true;
		}
		// Any back input closes the program from this screen.
		if (RegisterBridge.keyHit(27) != 0 || RegisterBridge.joyHit(6, 0) != 0 || GameState.app.takeBackRequest(false)) {
			GameState.app.exit();
			return true;
		}
		// The strip shows as soon as the ad server has given an entry.
		if (!hintPanel.isVisible() && GameSetup.activeBanner.hasHint()) {
			hintPanel.showNextHint();
		}
		// The strip takes touches on itself before the buttons and cards see them.
		if (hintPanel.update()) {
			return true;
		}
		if (RegisterBridge.touchHit(0) != 0) {
			float x = RegisterBridge.touchX(0);
			float y = RegisterBridge.touchY(0);
			if (languageButton.containsPoint(x, y)) {
				GameState.sounds.playSound(0, -1, 1.0f);
				GameState.setScreen(new LanguageMenu().build(), true, true);
				return true;
			}
			if (resetButton.containsPoint(x, y)) {
				GameState.sounds.playSound(0, -1, 1.0f);
				// Built on the first tap and kept, so later taps reopen the same menu; it starts
				// hidden and animate shows it.
				if (resetMenu == null) {
					resetMenu = new OptionMenu().build(getContentHeight() * 0.4f, getContentHeight() * 0.3f, Strings.resetLabels[GameState.languageIndex], this);
					resetMenu.setPosition(getWidth() * 0.5f, getContentTop() + getContentHeight() * 0.5f);
					resetMenu.setVisible(false);
					addChildAt(resetMenu, 10);
				}
				resetMenu.animate(true);
				return true;
			}
			for (int i = 0; i < cards.length; i++) {
				if (cards[i].containsPoint(x, y)) {
					// A locked level only boings; a finished one is replayed.
					if (cards[i].isLocked) {
						GameState.sounds.playSound(3, -1, 1.0f);
					} else {
						GameState.sounds.playSound(0, -1, 1.0f);
						LevelScreen screen = new LevelScreen().build();
						// The card's index is the level number.
						screen.startLevel(i, cards[i].isCompleted);
						GameState.setScreen(screen, true, true);
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * RESET (choice 0) erases this language's progress and shows the list again.
	 */
	@Override
	public final void onSelect(SlidingPanel panel, int choice) {
		// Only choice 0 of the reset menu acts; other choices and cancel (-1) leave progress
		// untouched.
		if (panel == resetMenu && choice == 0) {
			FileStore.erase();
			// Saved at once, so the erase still holds after a restart.
			FileStore.save();
			// A fresh screen rebuilds every card from the emptied progress.
			GameState.setScreen(new GameScreen().build(), true, true);
		}
	}

	@Override
	public final void onToggle(boolean open) {
	}
}
