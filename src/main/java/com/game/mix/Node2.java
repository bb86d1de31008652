/*
 * Models one board cell's tile and keeps it in step with the words crossing it. init builds the
 * white square and centred label once. assign places the tile on a cell of one word, and addSlot
 * records each further word through that cell, so slots and letterIndices grow as parallel arrays.
 * isShown reads completion and cell marks from those words, refresh locks a free tile whose letter
 * equals answer, and refreshState turns all of it into a tint. swapWith moves only letters, so the
 * next refresh decides whether a swapped tile locks.
 */
package com.game.mix;

/**
 * A letter tile of the board: the letter it shows, the letter its cell needs, and the words
 * (slots) that cross its cell. assign keeps the grid row and column of the cell.
 */
class Node2 extends Sprite {
	String letter = "";
	String answer = "";
	/**
	 * Set by addSlot or refresh and cleared only by reset; refresh skips its letter check while
	 * this is set.
	 */
	boolean locked = false;
	boolean inCurrentWord = false;
	boolean revealed = false;
	int row = 0;
	int column = 0;
	int slotIndex = 0;
	/**
	 * letterIndices[i] is this cell's position inside slots[i]; addSlot grows both arrays together
	 * and reset and assign empty both, so their lengths always match.
	 */
	int[] letterIndices = new int[0];
	WordSlot[] slots = new WordSlot[0];
	Sprite2 tile = null;
	Label label = null;

	public final Node2 init(float width, float height) {
		super.init();
		setSize(width, height, true, true);
		tile = new Sprite2().init(GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags));
		// At 94% of the cell the square leaves a 3% margin on each side, so neighbouring tiles
		// show a gap.
		tile.setSize(width * 0.94f, height * 0.94f, true, true);
		tile.setPosition(width * 0.5f, height * 0.5f);
		addChild(tile);
		label = new Label().init(" ", Fonts.title, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// The scale is measured on the single-space text; for a 100-high cell and a 50-high label
		// the factor is 70 / 50 = 1.4.
		label.scaleBy(height * 0.7f / label.getHeight(), true, true);
		label.setPosition(width * 0.5f, height * 0.5f);
		addChild(label);
		return this;
	}

	/**
	 * Empties the tile and hides it until it is assigned again.
	 */
	public final void reset() {
		letter = "";
		answer = "";
		locked = false;
		inCurrentWord = false;
		revealed = false;
		slotIndex = 0;
		letterIndices = new int[0];
		slots = new WordSlot[0];
		setLetter("");
		setVisible(false);
	}

	public final void resize(float width, float height) {
		setSize(width, height, true, true);
	}

	/**
	 * Puts the tile in the cell of letter letterIdx of slot, at grid row r and column c, showing
	 * its right letter. A letter of a complete word or an already revealed cell is locked.
	 */
	public final void assign(WordSlot slot, int letterIdx, int r, int c) {
		row = r;
		column = c;
		// Emptied first so a reused tile drops the words of its previous cell before the new word
		// is added.
		slots = new WordSlot[0];
		letterIndices = new int[0];
		slotIndex = 0;
		// answer is the one letter of slot.answer at letterIdx; index 2 of a five-letter word
		// gives its third letter.
		answer = ArrayUtil.substring(slot.answer, letterIdx, letterIdx + 1);
		addSlot(slot, letterIdx);
		setLetter(answer);
		setVisible(true);
		refreshState();
	}

	/** Adds a crossing word whose letter letterIdx lies in this cell. */
	public final void addSlot(WordSlot slot, int letterIdx) {
		int n = slots.length;
		WordSlot[] newSlots = new WordSlot[n + 1];
		int[] newIndices = new int[n + 1];
		System.arraycopy(slots, 0, newSlots, 0, n);
		System.arraycopy(letterIndices, 0, newIndices, 0, n);
		newSlots[n] = slot;
		newIndices[n] = letterIdx;
		slots = newSlots;
		letterIndices = newIndices;
		// isShown now also sees the new word, so crossing a complete word or a marked cell locks
		// the tile; nothing here unlocks it.
		if (isShown()) {
			locked = true;
		}
	}

	public final int indexOfSlot(WordSlot slot) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == slot) return i;
		}
		return -1;
	}

	/** A crossing word not yet complete, or null when every word of this cell is complete. */
	public final WordSlot getWordSlot() {
		for (int i = 0; i < slots.length; i++) {
			if (!slots[i].isComplete()) return slots[i];
		}
		return null;
	}

	public final void setLetter(String letter) {
		this.letter = letter;
		label.setText(letter, "");
	}

	/** Swaps the letters of the two tiles. */
	public final void swapWith(Node2 other) {
		// The other tile's letter is read before either setLetter runs, and answers and locks stay
		// with their tiles.
		String otherLetter = other.letter;
		other.setLetter(letter);
		setLetter(otherLetter);
	}

	/**
	 * A free tile whose letter is now right (a hint or a finished word) is locked and its cell
	 * marked in each of its words, so the save keeps it; then the colours are redone.
	 */
	public final void refresh() {
		if (!locked && letter.compareTo(answer) == 0) {
			locked = true;
			for (int i = 0; i < slots.length; i++) {
				slots[i].markCell(letterIndices[i]);
			}
		}
		refreshState();
	}

	/** True when a word of the cell is complete or the cell is marked as shown in one. */
	public final boolean isShown() {
		for (int i = 0; i < slots.length; i++) {
			// A value of 1 in a word's cells at this cell's index is the mark this check looks
			// for.
			if (slots[i].isComplete() || slots[i].cells[letterIndices[i]] == 1) return true;
		}
		return false;
	}

	/** Colours: solved green, the current word yellow, any other tile white with dark text. */
	public final void refreshState() {
		// revealed or shown wins over the current-word highlight; the label colour is the same in
		// every case.
		if (revealed || isShown()) {
			tile.setTint(Globals.green);
		} else if (inCurrentWord) {
			tile.setTint(Globals.yellow);
		} else {
			tile.setTint(Dimens.white);
		}
		label.setColor(Dimens.charcoal);
	}

	public final void setInWord(boolean inWord) {
		inCurrentWord = inWord;
		refreshState();
	}
}
