package com.game.mix;

class Holder {

    Bitmap bitmap = null;

    /**
     * Replaces the held bitmap and returns this for chaining.
     */
    public final Holder set(Bitmap bitmap2) {
        this.bitmap = bitmap2;
        return this;
    }
}
