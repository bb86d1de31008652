/*
 * A plain list of containers; build only returns the same instance.
 */
package com.game.mix;

import java.util.ArrayList;

/**
 * Items told to reset with the screen when the view size changes.
 */
class HintSystem extends ArrayList<Container>
{
	public final HintSystem build()
	{
		return this;
	}
}
