package com.game.mix;

abstract class Dimens {

    static int[] darkGray;
    static float[] margins;
    static int[] white;
    static int[] offWhite;
    static int[] dimGray;
    static int[] lightGray;
    static int[] gray;
    static int[] charcoal;
    static int[] silver;
    static int[] nearBlack;
    static int[] black;
    static int[] baseColor;

    /**
     * Loads lazily from safe insets. Index 0 is the top margin, 1 the bottom, so at least two
     * values are needed.
     */
    public static float getBottomMargin() {
        if (ArrayUtil.length(margins) == 0) {
            loadMargins();
        }
        return margins[1];
    }

    /**
     * For example, height 1920 with insets 40 and 0 leaves 1880, the same value as
     * Container.getContentHeight.
     */
    public static float getContentHeight() {
        return Engine.getHeight() - getTopMargin() - getBottomMargin();
    }

    public static float getTopMargin() {
        if (ArrayUtil.length(margins) == 0) {
            loadMargins();
        }
        return margins[0];
    }

    // Margins are fetched from the device on first use.
    public static void loadMargins() {
        margins = DeviceUtils.getSafeInsets();
    }
}
