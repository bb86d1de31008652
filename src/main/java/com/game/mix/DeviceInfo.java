/*
 * Static device queries; connectivity returns a constant.
 */
package com.game.mix;

/**
 * Device facts read at start-up.
 */
abstract class DeviceInfo
{
	/** The connection type; nothing depends on it, so it is always 0. */
	static int connectivity()
	{
		return 0;
	}
}
