/*
 * Holds one static String, which stays null until it is set.
 */
package com.game.mix;

/**
 * Holder of the hex text that GameSetup stores; nothing reads it.
 */
abstract class HexData
{
	static String value;
}
