/*
 * Queues puzzle paths for one level: add appends a path, nextPuzzle loads and parses the file at
 * next and advances, and remaining counts what is left.
 */
package com.game.mix;

/**
 * The puzzle files of one level still to be played, in order. nextPuzzle parses the next one;
 * in replay each is parsed with its saved progress cleared.
 */
class PuzzleDeck {
	StringList paths = null;
	int next = 0;
	boolean replay = false;

	public final PuzzleDeck init() {
		paths = new StringList().setCapacity(25);
		// init sets next back to 0, while replay keeps its value.
		next = 0;
		return this;
	}

	public final void add(String path) {
		paths.add(path);
	}

	/**
	 * Returns null when the deck is empty.
	 */
	public final CrosswordPuzzle nextPuzzle() {
		// With 5 paths and next at 5, remaining is 0, so a sixth call returns null without reading
		// a file.
		if (remaining() <= 0) {
			return null;
		}
		String path = paths.items[next];
		next++;
		CrosswordPuzzle puzzle = new CrosswordPuzzle().parse(path, Engine.loadString(path));
		if (replay) {
			puzzle.setAllSolved(false);
		}
		return puzzle;
	}

	public final int remaining() {
		return paths.size - next;
	}
}
