/*
 * Maps a cell key to its tile in a TreeMap; a second put with the same key replaces the tile, and
 * clear drops the mappings without resetting the tiles.
 */
package com.game.mix;

/**
 * Letter tiles by their cell key (PuzzleLevelView.tileKey).
 */
class TileMap
{
	final java.util.TreeMap<String, Node2> tiles = new java.util.TreeMap<String, Node2>();

	public final TileMap init()
	{
		return this;
	}

	public final void clear()
	{
		tiles.clear();
	}

	// Returns null when the key is absent.
	public final Node2 get(String key)
	{
		return tiles.get(key);
	}

	public final void put(String key, Node2 tile)
	{
		tiles.put(key, tile);
	}
}
