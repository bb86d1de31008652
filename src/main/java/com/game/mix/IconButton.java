package com.game.mix;

class IconButton extends Sprite2 {

    Label label = null;

    public final IconButton init(String text, int[] textColor, int[] circleColor) {
        // The label uses GameSetup.lightFont, which MainActivity.loadFonts assigns. It is
        // scaled to 70% of the circle's height and centred.
        super.init(GameState.assets.getImage("nuts_circle_white_256.png", "", 1, TextureFilter.defaultFlags));
        setTint(circleColor);
        this.label = new Label().init(text.toUpperCase(), GameSetup.lightFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        this.label.scaleBy((getHeight() * 0.7f) / this.label.getHeight(), true, true);
        this.label.setPosition(getWidth() * 0.5f, getHeight() * 0.5f);
        this.label.setColor(textColor);
        addChild(this.label);
        return this;
    }
}
