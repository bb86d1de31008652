package com.game.mix;

class LanguageButton extends Sprite {

    String tag = "";

    public final LanguageButton init(float f, float f2, String str, BitmapFont bf, int[] nArr, int[] nArr2) {
        super.init();
        setSize(f, f2, true, true);
        Sprite2 bg = new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags));
        bg.setSize(f, f2, true, true);
        // f3 and f4 are the button centre, where both the background and the label sit.
        float f3 = 0.5f * f;
        float f4 = 0.5f * f2;
        bg.setPosition(f3, f4);
        // An empty tint or colour array keeps the defaults.
        if (ArrayUtil.length(nArr2) > 0) {
            bg.setTint(nArr2);
        }
        addChild(bg);
        Label t = new Label().init(str, bf, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        // Uniform scale that fits the label within 70% of the height and 90% of the width.
        t.scaleBy(MathUtil.minFloat((0.7f * f2) / t.getHeight(), (0.9f * f) / t.getWidth()), true, true);
        t.setPosition(f3, f4);
        if (ArrayUtil.length(nArr) > 0) {
            t.setColor(nArr);
        }
        addChild(t);
        return this;
    }
}
