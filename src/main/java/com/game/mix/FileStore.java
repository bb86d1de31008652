/*
 * Keeps the whole progress document in the static current and the current language's branch in
 * languageData. load or reset must run before any getter, and save writes the document back to
 * disk. Every language-scoped call goes through language(), which finds the branch by the current
 * language code and caches it until select, erase or reset clears the cache. Level and puzzle
 * lookups map a level's slots through levelOrder to puzzle file numbers, and then to paths that
 * key each puzzle's saved object. The other static arrays are tables that GameSetup fills and
 * other classes read.
 */
package com.game.mix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The player's progress, one JSON document saved as progress.json in the app's files folder:
 * "language", "coins", "rated", "bonusDate", and per language, under its one-letter code, the
 * open levels ("level<n>": 1) and each puzzle's saved words under the puzzle's path ("solved",
 * "s<n>" filled, "o<n>" revealed cells). Also holds the tables GameSetup fills.
 */
abstract class FileStore {
	/**
	 * Not null once reset or load has run.
	 */
	static JsonObject current;
	/**
	 * The current language's part of current, looked up again after select or reset.
	 */
	static JsonObject languageData;
	static int[] languageEnabled;
	static int[] languageSizes;
	static int[] puzzlesPerLevel;
	static int[][] levelOrder;
	static int[] coinPackAmounts;
	static String[] coinPackIds;
	static String[] coinPackPrices;
	static int[] hintCosts;
	static int[] wordRewards;
	static int[] unlockThresholds;
	static int bonusDelayHours;
	static int bonusAmount;
	static int startCoins;

	/**
	 * An empty document; load reads the saved one.
	 */
	public static void reset() {
		current = new JsonObject().initAsObject();
		languageData = null;
	}

	/**
	 * Null until the activity exists; load then keeps the empty document and save writes nothing.
	 */
	static File file() {
		if (Activity2.getInstance() == null) return null;
		return new File(Activity2.getInstance().getActivity().getFilesDir(), "progress.json");
	}

	/**
	 * Reads the saved document, if there is one, and takes its language (-1 when none was chosen).
	 */
	public static void load() {
		// Resetting first means a missing or empty file leaves a fresh empty document and drops
		// the cached branch.
		reset();
		File f = file();
		if (f != null) {
			// A missing or unreadable file reads as "", which holds no document.
			JsonObject saved = (JsonObject) ArrayUtil.cast(JsonObject.class, JsonParser.parse(Engine.loadString(f.getPath())));
			if (saved != null) current = saved;
		}
		// The language index follows the document's value on every load.
		GameState.languageIndex = current.getInt("language", -1);
	}

	public static void save() {
		File f = file();
		if (f == null) return;
		try {
			// Replaces the whole file with the compact JSON from toJson, written as UTF-8 bytes.
			FileOutputStream out = new FileOutputStream(f);
			out.write(current.toJson().getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			// A failed write is only logged, and the progress held in memory is kept.
			ArrayUtil.log("ERROR: progress not saved " + e);
		}
	}

	public static void select(int lang) {
		GameState.languageIndex = lang;
		current.putInt("language", lang);
		// Clearing the cache makes the next language() call look up the branch for the new code.
		languageData = null;
	}

	static JsonObject language() {
		if (languageData == null) {
			// The branch is keyed by the language code, so each language keeps its own levels and
			// puzzles.
			String code = GameState.languageCode(true);
			languageData = (JsonObject) ArrayUtil.cast(JsonObject.class, current.getValue(code));
			// The branch is created and attached on first use, so even a read such as
			// getLevelState or getProgress adds an empty branch to current.
			if (languageData == null) {
				languageData = new JsonObject().initAsObject();
				current.putValue(code, languageData);
			}
		}
		return languageData;
	}

	/**
	 * Erases the current language's levels and puzzles.
	 */
	public static void erase() {
		// Drops the branch; language() then recreates it empty, so every level past 0 reads as
		// locked and every puzzle as unsolved.
		current.remove(GameState.languageCode(true));
		languageData = null;
	}

	/** The path of puzzle file n of the current language. */
	public static String path(int n) {
		// For example, code c and n 12 give puzzles/c/12.txt.
		return "puzzles/" + GameState.languageCode(true) + "/" + n + ".txt";
	}

	public static int getLevelCount() {
		// Indexed by the current language, so languageSizes must be filled and languageIndex must
		// be valid, not -1.
		return languageSizes[GameState.languageIndex];
	}

	/** 1 when the level is open, else 0; level 0 is always open. */
	public static int getLevelState(int level) {
		if (level == 0) return 1;
		// A missing key reads as 0, so a level stays locked until unlockLevel writes it.
		return language().getInt("level" + level, 0);
	}

	public static void unlockLevel(int level) {
		// Indices past the last level are ignored, so unlocking after the final level writes
		// nothing.
		if (level < getLevelCount()) {
			language().putInt("level" + level, 1);
		}
	}

	/** The number of solved puzzles of the level. */
	public static int getProgress(int level) {
		int per = puzzlesPerLevel[GameState.languageIndex];
		int solved = 0;
		// Level l owns slots l*per to l*per+per-1 of the language's levelOrder; with per 10, level
		// 2 covers slots 20 to 29.
		for (int i = level * per; i < level * per + per; i++) {
			solved += readSolved(open(path(levelOrder[GameState.languageIndex][i])));
		}
		return solved;
	}

	/**
	 * The level's puzzles in their order: in replay all of them, else only those not solved.
	 */
	public static PuzzleDeck loadDeck(int level, boolean replay) {
		PuzzleDeck deck = new PuzzleDeck().init();
		deck.replay = replay;
		int per = puzzlesPerLevel[GameState.languageIndex];
		for (int i = level * per; i < level * per + per; i++) {
			String path = path(levelOrder[GameState.languageIndex][i]);
			// In replay every path is added; otherwise only paths whose solved flag is 0 or was
			// never saved.
			if (replay || readSolved(open(path)) == 0) {
				deck.add(path);
			}
		}
		return deck;
	}

	/** The saved object of the puzzle, or null. */
	public static JsonObject open(String path) {
		// Null when nothing is saved under the path.
		return (JsonObject) ArrayUtil.cast(JsonObject.class, language().getValue(path));
	}

	static JsonObject puzzle(String path) {
		JsonObject o = open(path);
		// Created on first write, so saveWord and saveAllSolved always have an object to fill.
		if (o == null) {
			o = new JsonObject().initAsObject();
			language().putValue(path, o);
		}
		return o;
	}

	public static int readSolved(JsonObject puzzle) {
		if (puzzle == null) return 0;
		return puzzle.getInt("solved", 0);
	}

	public static void saveWord(String path, String index, int filled, int[] cells) {
		JsonObject o = puzzle(path);
		// Word index i stores s<i> with its filled value and o<i> with the cell values as an
		// array; for index "3" and cells {1,0}, that gives s3 and o3 = [1,0].
		o.putInt("s" + index, filled);
		Picture shown = new Picture().init();
		for (int i = 0; i < ArrayUtil.length(cells); i++) {
			shown.add(InputFlags.intValue(cells[i]));
		}
		o.putValue("o" + index, shown);
	}

	public static void saveAllSolved(String path, int wordCount) {
		JsonObject o = puzzle(path);
		// Sets s<i> to 1 for every i below wordCount and leaves the o<i> arrays as they were.
		o.putInt("solved", 1);
		for (int i = 0; i < wordCount; i++) {
			o.putInt("s" + i, 1);
		}
	}

	public static int getCoins() {
		// Until coins are first stored, the count reads as startCoins.
		return current.getInt("coins", startCoins);
	}

	public static void addCoins(int amount) {
		// Stores the new total: with startCoins 100, a first addCoins(5) stores 105, and a
		// negative amount spends coins.
		current.putInt("coins", getCoins() + amount);
	}

	public static boolean isRated() {
		return current.getBoolean("rated", false);
	}

	public static void setRated(boolean rated) {
		current.putBoolean("rated", rated);
	}

	/** The time the timed bonus is due, or null when none is languageData. */
	public static Version getBonusDate() {
		// Checks that the key is present first, because the default of getInt could not be told
		// apart from a stored 0.
		if (!current.members.containsKey("bonusDate")) return null;
		return new Version().set(current.getInt("bonusDate", 0));
	}

	public static void setBonusDate(Version date) {
		// Only the time field of date is stored.
		current.putInt("bonusDate", date.time);
	}

	public static void claimBonus() {
		// Removing the key makes getBonusDate return null again.
		current.remove("bonusDate");
	}

	public static String getProductId(int index) {
		return coinPackIds[index];
	}

	/**
	 * No pack count is over it, so every shop card shows its count.
	 */
	public static int getLimit() {
		return Integer.MAX_VALUE;
	}
}
