package com.game.mix;

abstract class Dimens {

    static int[] boxColors;
    static float[] margins;
    static int[] labelColors;
    static int[] buttonColors;
    static int[] selectedLabelColors;
    static int[] fillColors;
    static int[] borderColors;
    static int[] textColors;
    static int[] shadowColors;
    static int[] highlightColors;
    static int[] accentColors;

    /**
     * Loads lazily from safe insets. Index 0 is the left margin, 1 the right, so at least two
     * values are needed.
     */
    public static float rightMargin() {
        if (ArrayUtil.length(margins) == 0) {
            loadMargins();
        }
        return margins[1];
    }

    /**
     * For example, width 1080 with insets 40 and 0 leaves 1040.
     */
    public static float usableWidth() {
        return Engine.getWidth() - leftMargin() - rightMargin();
    }

    public static float leftMargin() {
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
