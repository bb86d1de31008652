package com.game.mix;

/**
 * Passed to NetworkAdManager.init for the end of the ad set-up; no member is called.
 */
interface InitCallback {
}
