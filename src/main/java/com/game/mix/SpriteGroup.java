/*
 * Maps integer ids to SoundEntry objects; initialize must run before add or find because entries
 * starts null, and adding an id again replaces its entry.
 */
package com.game.mix;

import java.util.HashMap;

/**
 * Sound entries by id.
 */
class SpriteGroup
{
	HashMap<Integer, SoundEntry> entries;

	public SpriteGroup initialize()
	{
		entries = new HashMap<Integer, SoundEntry>();
		return this;
	}

	public final void add(int key, SoundEntry value)
	{
		entries.put(key, value);
	}

	/** Null when no entry has the key. */
	public final SoundEntry find(int key)
	{
		return entries.get(key);
	}
}
