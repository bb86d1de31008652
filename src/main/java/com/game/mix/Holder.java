package com.game.mix;

class Holder {

    SoundSample sample = null;

    /**
     * Replaces the held sample and returns this for chaining.
     */
    public final Holder set(SoundSample sample) {
        this.sample = sample;
        return this;
    }
}
