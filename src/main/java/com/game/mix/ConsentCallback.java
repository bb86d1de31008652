/*
 * Single-method callback, so a lambda or anonymous class can receive the consent result.
 */
package com.game.mix;

/**
 * Receives the result of showing the consent form.
 */
interface ConsentCallback {
	void onResult(boolean success);
}
