/*
 * A list of ImageRequest sources with a static listener slot; setup only returns the list.
 */
package com.game.mix;

import java.util.ArrayList;

/**
 * The list of sources that Clock polls.
 */
class PurchaseManager extends ArrayList<ImageRequest>
{
	static Object listener;

	public final PurchaseManager setup()
	{
		return this;
	}
}
