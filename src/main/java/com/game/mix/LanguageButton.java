/*
 * A button of fixed size: a white square stretched to fill it and a text label, both centred.
 */
package com.game.mix;

class LanguageButton extends Sprite {

    String tag = "";

    public final LanguageButton init(float width, float height, String text, BitmapFont font, int[] textColor, int[] tint) {
        super.init();
        setSize(width, height, true, true);
        Sprite2 bg = new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags));
        bg.setSize(width, height, true, true);
        // centerX and centerY are the button centre, where both the background and the label sit.
        float centerX = 0.5f * width;
        float centerY = 0.5f * height;
        bg.setPosition(centerX, centerY);
        // An empty tint array leaves the square untinted, and likewise an empty textColor leaves
        // the label colour.
        if (ArrayUtil.length(tint) > 0) {
            bg.setTint(tint);
        }
        addChild(bg);
        Label label = new Label().init(text, font, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        // The smaller ratio keeps the text within 70% of the height and 90% of the width. With
        // height 100, width 400 and a 50 by 500 label, the ratios are 1.4 and 0.72, so 0.72
        // applies.
        label.scaleBy(MathUtil.minFloat((0.7f * height) / label.getHeight(), (0.9f * width) / label.getWidth()), true, true);
        label.setPosition(centerX, centerY);
        if (ArrayUtil.length(textColor) > 0) {
            label.setColor(textColor);
        }
        addChild(label);
        return this;
    }
}
