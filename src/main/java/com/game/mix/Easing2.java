package com.game.mix;

abstract class Easing2 {

    static boolean initialized;
    static Easing[] easings;
    /**
     * period and amplitude are the shared settings of the elastic easings, which read them and
     * fit only their own copies to each call.
     */
    static float overshoot;
    static float period;
    static float amplitude;

    /**
     * easings must already hold at least 31 entries. Slots 0 to 30 are filled, and ease indexes
     * must stay in that range.
     */
    public static void init() {
        easings[0] = new LinearEase().self();
        easings[1] = new EaseInQuad().self();
        easings[2] = new QuadEaseOut().configure();
        easings[3] = new QuadEaseInOut().self();
        easings[4] = new EaseInCubic().instance();
        easings[5] = new EaseOutCubic().self();
        easings[6] = new CubicEase().create();
        easings[7] = new EaseInQuart().instance();
        easings[8] = new QuartEaseOut().configure();
        easings[9] = new QuartEaseInOut().self();
        easings[10] = new EaseInQuint().instance();
        easings[11] = new EaseOutQuint().instance();
        easings[12] = new EaseInOutQuint().self();
        easings[13] = new EaseInOutCubic().self();
        easings[14] = new EaseOutSine().instance();
        easings[15] = new SineEaseInOut().getInstance();
        easings[16] = new EaseInExpo().self();
        easings[17] = new ExpoEaseOut().self();
        easings[18] = new ExpoEaseInOut().self();
        easings[16] = new EaseInExpo().self();
        easings[17] = new ExpoEaseOut().self();
        easings[18] = new ExpoEaseInOut().self();
        easings[19] = new EaseOutCircle().instance();
        easings[20] = new EaseInOutCircle().self();
        easings[21] = new CircularEase().create();
        easings[22] = new BackEaseIn().configure();
        easings[23] = new BackEaseOut().self();
        easings[24] = new BackEaseInOut().getInstance();
        easings[25] = new BounceEaseIn().configure();
        easings[26] = new BounceEaseOut().self();
        easings[27] = new BounceEaseInOut().self();
        easings[28] = new ElasticEaseIn().self();
        easings[29] = new ElasticEaseOut().getInstance();
        easings[30] = new ElasticEase().create();
        initialized = true;
    }

    /**
     * Builds the table lazily while initialized is false. Arguments pass through as time, start
     * value, change and duration, as the easing bodies show.
     */
    public static float ease(int n, float f, float f2, float f3, float f4) {
        if (!initialized) {
            init();
        }
        return easings[n].ease(f, f2, f3, f4);
    }
}
