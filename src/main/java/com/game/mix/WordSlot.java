package com.game.mix;

class WordSlot {
	String text = "";
	String clue = "";
	int startX = 0;
	int startY = 0;
	boolean isVertical = false;
	int isSolved = 0;
	String targetWord = "";
	int[] solvedFlags = ArrayUtil.EMPTY;
	boolean isUsed = false;

	public final WordSlot self() {
		return this;
	}

	/**
	 * Keeps targetWord and the array length and zeroes every flag.
	 */
	public final void clear() {
		this.isSolved = 0;
		for (int i = 0; i < ArrayUtil.length(this.solvedFlags); i++) {
			this.solvedFlags[i] = 0;
		}
		this.isUsed = false;
	}

	/**
	 * Connects two word slots if they intersect
	 * 
	 * @param other The other slot, must be perpendicular
	 * @return IntPair with the coordinates of the intersection
	 */
	public final IntPair connect(WordSlot other) {
		// Parallel slots never intersect.
		if (other.isVertical == this.isVertical) {
			return null;
		} else {
			IntPair point = new IntPair().self();
			if (this.isVertical) {
				point.posX = (other.startX - this.startX);
				point.posY = (this.startY - other.startY);
			} else {
				point.posX = (other.startY - this.startY);
				point.posY = (this.startX - other.startX);
			}
			// posX must index this word and posY the other word. The method returns null if either
			// falls outside.
			if (point.posX < 0 || point.posX >= targetWord.length()
					|| point.posY < 0 || point.posY >= other.targetWord.length())
				return null;
			else
				return point;
		}
	}

	public final boolean isComplete() {
		return this.isSolved == 1;
	}

	/**
	 * index must be below the answer length. isSolved becomes 1 once every flag is 1, and only
	 * clear resets it.
	 */
	public final void markCell(int index) {
		this.solvedFlags[index] = 1;
		boolean complete = true;
		for (int i = 0; i < ArrayUtil.length(this.solvedFlags); i++) {
			if (this.solvedFlags[i] != 1) {
				complete = false;
				break;
			}
		}
		if (complete)
			this.isSolved = 1;
	}

	/**
	 * Allocates a fresh flag array sized to the answer. With a null texture every flag stays 0.
	 */
	public final void setAnswer(String answer, Picture texture) {
		this.targetWord = answer;
		this.solvedFlags = new int[targetWord.length()];
		// Automatically mark cells already revealed by the texture
		if (texture != null) {
			for (int i = 0; i < ArrayUtil.length(this.solvedFlags); i++) {
				if (texture.isRevealed(i))
					this.solvedFlags[i] = 1;
				else
					this.solvedFlags[i] = 0;
			}
		}

	}

}
