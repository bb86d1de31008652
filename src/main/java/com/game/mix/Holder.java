package com.game.mix;

class Holder {

    SoundSample sample = null;

    /**
     * Replaces the held sample and returns this for chaining.
     */
    public final Holder set(SoundSample sample2) {
        this.sample = sample2;
        return this;
    }
}
