/*
 * Transition calls onAction once, from isFinished, after setting the final alpha and queuing any
 * next action.
 */
package com.game.mix;

/**
 * Finish callback of an action: every action calls onAction when it ends, with itself and the
 * sprite it ran on.
 */
interface Toggleable {

	void onAction(Action2 action, Sprite target);
}
