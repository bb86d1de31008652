package com.game.mix;

import java.util.ArrayList;

/**
 * Polls the pending asynchronous sources (store calls, image loads) once per frame.
 */
abstract class Clock
{
	static ImageRequest current;
	static PurchaseManager purchaseState;

	static void add(ImageRequest source)
	{
		purchaseState.add(source);
	}

	static void remove(ImageRequest source)
	{
		purchaseState.remove(source);
	}

	/** A source may remove itself while it is updated, so the loop walks a copy. */
	static void tick()
	{
		for (ImageRequest source : new ArrayList<ImageRequest>(purchaseState))
		{
			current = source;
			source.update();
		}
		current = null;
	}
}
