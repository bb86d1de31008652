/*
 * Contract for one curve that Easing2 looks up by slot number; Action passes elapsed milliseconds
 * as t and the duration as d.
 */
package com.game.mix;

/**
 * One easing curve: the value at time t, from start b by change c, across duration d.
 */
interface Easing {

	float ease(float t, float b, float c, float d);
}
