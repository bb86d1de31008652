/*
 * Keeps a table of easing curves indexed by number, with the shared settings the curves read. The
 * table is filled on first use. Every call to ease picks a curve by index and passes t, b, c and d
 * through unchanged. For example, ease(21, d, 0, 100, d) reaches CircularEase at t equal to d and
 * returns 100.
 */
package com.game.mix;

abstract class Easing2 {

    static boolean initialized;
    /**
     * Slots 0 to 30 hold one curve each. The array itself is not created here, so it must already
     * have at least 31 slots before init runs.
     */
    static Easing[] easings;
    /**
     * period and amplitude are the shared settings of the elastic easings, which read them and
     * fit only their own copies to each call.
     */
    static float overshoot;
    static float period;
    static float amplitude;

    /**
     * Writes every slot and only then sets initialized, so ease triggers init on its first call.
     */
    public static void init() {
        easings[0] = new LinearEase().self();
        easings[1] = new EaseInQuad().self();
        easings[2] = new QuadEaseOut().self();
        easings[3] = new QuadEaseInOut().self();
        easings[4] = new EaseInCubic().self();
        easings[5] = new EaseOutCubic().self();
        easings[6] = new CubicEase().self();
        easings[7] = new EaseInQuart().self();
        easings[8] = new QuartEaseOut().self();
        easings[9] = new QuartEaseInOut().self();
        easings[10] = new EaseInQuint().self();
        easings[11] = new EaseOutQuint().self();
        easings[12] = new EaseInOutQuint().self();
        easings[13] = new EaseInOutCubic().self();
        easings[14] = new EaseOutSine().self();
        easings[15] = new SineEaseInOut().self();
        easings[16] = new EaseInExpo().self();
        easings[17] = new ExpoEaseOut().self();
        easings[18] = new ExpoEaseInOut().self();
        easings[19] = new EaseOutCircle().self();
        easings[20] = new EaseInOutCircle().self();
        easings[21] = new CircularEase().self();
        easings[22] = new BackEaseIn().self();
        easings[23] = new BackEaseOut().self();
        easings[24] = new BackEaseInOut().self();
        easings[25] = new BounceEaseIn().self();
        easings[26] = new BounceEaseOut().self();
        easings[27] = new BounceEaseInOut().self();
        easings[28] = new ElasticEaseIn().self();
        easings[29] = new ElasticEaseOut().self();
        easings[30] = new ElasticEase().self();
        initialized = true;
    }

    /**
     * Index must be 0 to 30. The curve's ease then returns b at the start and b + c at time d.
     */
    public static float ease(int index, float t, float b, float c, float d) {
        if (!initialized) {
            init();
        }
        return easings[index].ease(t, b, c, d);
    }
}
