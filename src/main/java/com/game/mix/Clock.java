/*
 * Keeps a shared list of pending ImageRequests and calls update on each one per tick, exposing the
 * request being updated in current. sources must be assigned before add, remove or tick is used.
 */
package com.game.mix;

import java.util.ArrayList;

/**
 * Polls the pending asynchronous sources (store calls, image loads) once per frame.
 */
abstract class Clock
{
	static ImageRequest current;
	static PurchaseManager sources;

	static void add(ImageRequest source)
	{
		sources.add(source);
	}

	static void remove(ImageRequest source)
	{
		sources.remove(source);
	}

	/** A source may remove itself while it is updated, so the loop walks a copy. */
	static void tick()
	{
		for (ImageRequest source : new ArrayList<ImageRequest>(sources))
		{
			current = source;
			source.update();
		}
		current = null;
	}
}
