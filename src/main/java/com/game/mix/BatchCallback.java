/*
 * A callback that receives an integer status and an array of Purchase objects.
 */
package com.game.mix;

interface BatchCallback {
	void onBatch(int status, Purchase batch[]);
}
