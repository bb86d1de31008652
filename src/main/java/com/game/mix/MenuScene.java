package com.game.mix;

/**
 * Pop up scene screen
 *
 */
class MenuScene extends SlidingPanel {
    LanguageButton playButton = null;
    Label helpButton = null;
    
    @Override
    public final boolean update() {
        // Update children
        if (super.update()) {
            return true;
        }
        
        // check for a touch
        int status = RegisterBridge.touchHit(0);
        // A non-zero flag in slot 0 means a touch. The two slot-0 reads are passed to
        // containsPoint as x and y.
        if (status != 0) {
            // State: play button click
            if (playButton.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
                // Play is tested first, so a touch inside both buttons counts as play.
                GameState.sounds.playSound(0, -1, 1.0f);
                
                // Close popup and report the chosen button
                animate(false);
                // 0 reports play and 1 reports help. The close animation starts before the
                // listener is told.
                listener.onSelect(this, 0);
                
                return true;
            } else if (helpButton.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
                // State: help button click
                GameState.sounds.playSound(0, -1, 1.0f);
                
                // Close popup and report the chosen button
                animate(false);
                listener.onSelect(this, 1);
                
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Initializes the menu scene
     */
    public final MenuScene setup(float width, float height, String title, String description, Listener callback) {
        super.init(width, height, title, callback);
        
        // Initialize font for the description
        float textHeight = (Dimens.getContentHeight() * 0.035f) * FontScale.scale;
        float fontScale = textHeight / GameSetup.lightFont.getLineHeight();
        
        Label descrText = new Label().init(description,
                GameSetup.lightFont,
                fontScale,
                2,
                false,
                false,
                width * 0.9f, 0.0f, "");
        
        // Everything is centred horizontally. The description sits at 42%, play at 73% and help at
        // 90% of the panel height.
        descrText.setPosition(width * 0.5f, height * 0.42f);
        descrText.setColor(Dimens.charcoal);
        addChild(descrText);
        
        playButton = new LanguageButton().init(100.0f,
                25.0f,
                Strings.installLabels[GameState.languageIndex],
                GameSetup.lightFont, ArrayUtil.EMPTY,
                Globals.red);
        
        // scale button based on content height
        float heightScale = (Dimens.getContentHeight() * 0.055f) / playButton.getHeight();
        float widthScale = (width * 0.8f) / playButton.getWidth();
        // The smaller factor wins. Example: content height 1000, a button of 100 x 25 and panel
        // width 300 give 2.2 and 2.4, so the button scales by 2.2.
        playButton.scaleBy(MathUtil.minFloat(heightScale, widthScale), true, true);
        
        playButton.setPosition(width * 0.5f, height * 0.73f);
        addChild(playButton);
        
        helpButton = new Label().init(Strings.remindLaterLabels[GameState.languageIndex],
                GameSetup.lightFont,
                fontScale,
                2,
                false,
                false,
                width * 0.9f,
                0.0f,
                "");
        
        helpButton.setPosition(width * 0.5f, height * 0.9f);
        helpButton.setColor(Dimens.gray);
        addChild(helpButton);
        
        return this;
    }
}
