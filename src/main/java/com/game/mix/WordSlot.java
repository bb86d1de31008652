package com.game.mix;

class WordSlot {
	String text = "";
	String puzzlePath = "";
	int row = 0;
	int column = 0;
	boolean across = false;
	int filled = 0;
	String answer = "";
	int[] cells = ArrayUtil.EMPTY;
	boolean dirty = false;

	public final WordSlot self() {
		return this;
	}

	/**
	 * Keeps answer and the array length and zeroes every flag.
	 */
	public final void reset() {
		this.filled = 0;
		for (int i = 0; i < ArrayUtil.length(this.cells); i++) {
			this.cells[i] = 0;
		}
		this.dirty = false;
	}

	/**
	 * Connects two word slots if they intersect
	 * 
	 * @param other The other slot, must be perpendicular
	 * @return IntPair with the coordinates of the intersection
	 */
	public final IntPair connect(WordSlot other) {
		// Parallel slots never intersect.
		if (other.across == this.across) {
			return null;
		} else {
			IntPair point = new IntPair().self();
			if (!this.across) {
				point.posX = (other.row - this.row);
				point.posY = (this.column - other.column);
			} else {
				point.posX = (other.column - this.column);
				point.posY = (this.row - other.row);
			}
			// posX must index this word and posY the other word. The method returns null if either
			// falls outside.
			if (point.posX < 0 || point.posX >= answer.length()
					|| point.posY < 0 || point.posY >= other.answer.length())
				return null;
			else
				return point;
		}
	}

	public final boolean isComplete() {
		return this.filled == 1;
	}

	/**
	 * index must be below the answer length. filled becomes 1 once every flag is 1, and only
	 * reset clears it.
	 */
	public final void markCell(int index) {
		this.cells[index] = 1;
		boolean complete = true;
		for (int i = 0; i < ArrayUtil.length(this.cells); i++) {
			if (this.cells[i] != 1) {
				complete = false;
				break;
			}
		}
		if (complete)
			this.filled = 1;
	}

	/**
	 * Allocates a fresh flag array sized to the answer. With a null texture every flag stays 0.
	 */
	public final void setAnswer(String answer, Picture texture) {
		this.answer = answer;
		this.cells = new int[answer.length()];
		// Automatically mark cells already revealed by the texture
		if (texture != null) {
			for (int i = 0; i < ArrayUtil.length(this.cells); i++) {
				if (texture.isRevealed(i))
					this.cells[i] = 1;
				else
					this.cells[i] = 0;
			}
		}

	}

}
