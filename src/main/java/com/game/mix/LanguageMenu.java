package com.game.mix;

class LanguageMenu extends Container implements Toggleable {

    float buttonHeight = 0.0f;
    float buttonWidth = 0.0f;
    BitmapFont font = null;
    int tintIndex = -1;
    ButtonList buttons = new ButtonList().initButtonList();
    boolean transitioning = false;

    /**
     * Any click callback finishes the language switch through showNext(false).
     */
    @Override
    public final void onAction(Action2 action2, Sprite sprite) {
        showNext(false);
    }

    @Override
    public final boolean update() {
        // A pending Back request takes priority. Audio shuts down and taps are ignored this
        // frame.
        if (GameState.app.takeBackRequest(false)) {
            GameState.app.exit();
            return true;
        } else if (this.transitioning) {
            return false;
        } else {
            // Buttons are hit-tested only when register flag 0 is nonzero, using the float
            // coordinates from register 0.
            if (RegisterBridge.touchHit(0) != 0) {
                for (int n = 0; n < this.buttons.size(); n++) {
                    LanguageButton button = this.buttons.get(n);
                    if (button.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
                        GameState.sounds.playSound(0, -1, 1.0f);
                        // Tags hold the language index as decimal text, so they compare directly
                        // with languageIndex. Tapping the current language skips saving.
                        if (button.tag.compareTo(String.valueOf(GameState.languageIndex)) != 0) {
                            this.transitioning = true;
                            FileStore.select(Integer.parseInt(button.tag.trim()));
                            FileStore.save();
                            // With languageIndex 7 or more, showNext shows the level title first
                            // instead of switching at once.
                            showNext(GameState.languageIndex >= 7);
                        } else {
                            GameState.setScreen(new GameScreen().build(), true, true);
                        }
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public final LanguageMenu build() {
        super.initContainer();
        Sprite2 bg = new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags));
        // The background takes the darkGray tint only when Globals.nightMode, which MainActivity
        // sets from the nightMode preference.
        if (Globals.nightMode) {
            bg.setTint(Dimens.darkGray);
        }
        bg.setSize(getWidth(), getHeight(), true, true);
        bg.setPivot(0.0f, 0.0f);
        addChild(bg);
        // Only the first two characters of the device language, lowercased, are compared against
        // languageCodes.
        String lang = DeviceUtils.getLanguage();
        if (lang.length() != 0) {
            lang = ArrayUtil.substring(lang, 0, 2).toLowerCase();
        }
        int deviceLanguage = -1;
        int buttonCount = 0;
        // First pass counts languages with flag 1 and finds the device language, which is then
        // added first.
        for (int i = 0; i < ArrayUtil.length(FileStore.languageEnabled); i++) {
            if (FileStore.languageEnabled[i] == 1) {
                buttonCount++;
                if (GameState.languageCodes[i].compareTo(lang) == 0) {
                    deviceLanguage = i;
                }
            }
        }
        // For example, height 1000 with 4 languages gives a height term of 1000 / 4 / 1.25 = 200.
        this.buttonHeight = MathUtil.minFloat(getHeight() / buttonCount / 1.25f, getContentHeight() * 0.055f * 1.2f);
        // Width is capped at four times the button height or 80% of the screen, whichever is
        // smaller.
        this.buttonWidth = MathUtil.minFloat(getWidth() * 0.8f, this.buttonHeight / 0.25f);
        this.font = BitmapFont.create("fonts/noto/noto_medium_white_44_language_names.txt", false);
        if (deviceLanguage >= 0) {
            addLanguageButton(deviceLanguage);
        }
        for (int i = 0; i < ArrayUtil.length(FileStore.languageEnabled); i++) {
            // Adds every language with a nonzero flag, except the one already added first.
            if (!(FileStore.languageEnabled[i] == 0 || i == deviceLanguage)) {
                addLanguageButton(i);
            }
        }
        int totalButtons = this.buttons.size();
        // Centres the column. With 5 buttons middle is 2, so offsets run from -2 to +2 pitches
        // of 1.25 × height.
        float middle = (totalButtons - 1) * 0.5f;
        for (int i = 0; i < totalButtons; i++) {
            Sprite button = this.buttons.get(i);
            button.setPosition(getWidth() * 0.5f,
                    getContentTop() + (getContentHeight() * 0.5f) + ((i - middle) * button.getHeight() * 1.25f));
        }
        return this;
    }

    public final void addLanguageButton(int language) {
        // Starts at -1 so the first button gets tints entry 0. Later buttons step through tints
        // and wrap at the end.
        this.tintIndex = MathUtil2.wrap(this.tintIndex + 1, 0, ArrayUtil.length(Globals.tints) - 1);
        LanguageButton button = new LanguageButton().init(this.buttonWidth, this.buttonHeight, Strings.languageNames[language].toUpperCase(), this.font, Dimens.white, Globals.tints[this.tintIndex]);
        button.tag = String.valueOf(language);
        this.buttons.add(button);
        addChild(button);
    }

    public final void showNext(boolean waitFirst) {
        if (waitFirst) {
            for (int n = 0; n < this.buttons.size(); n++) {
                this.buttons.get(n).setVisible(false);
            }
            Label label = new Label().init(Strings.waitLabels[GameState.languageIndex], this.font, (getContentHeight() * 0.05f) / this.font.getLineHeight(), 2, false, false, getWidth() * 0.8f, 0.0f, GameState.languageCode(false));
            label.setPosition(getWidth() * 0.5f, getContentTop() + (getContentHeight() * 0.45f));
            addChild(label);
            if (!Globals.nightMode) {
                label.setColor(Dimens.dimGray);
            }
            // The menu itself is passed to the DelayAction as its target.
            addHandler(new DelayAction().reuse(250, 0, this, false));
            return;
        }
        ((MainActivity) ArrayUtil.cast(MainActivity.class, GameState.app)).loadFonts();
        GameState.setScreen(new GameScreen().build(), true, true);
    }
}
