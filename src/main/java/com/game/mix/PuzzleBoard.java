/*
 * Plays a looping demonstration of sorting a row of letter pieces built from a word. resetPieces
 * exchanges the last piece with slot 1 and hides the letters. queueDelay schedules a pickup that
 * enlarges and lifts the misplaced piece with a hand icon. Completed moves then step through
 * stages: slide across, lower, and drop into place. While the piece slides, update moves the empty
 * slot along under it. After the drop, all letters are revealed, and a second delay resets the
 * board and queues the next pickup. loadLevel must run before queueDelay.
 */
package com.game.mix;

class PuzzleBoard extends Sprite implements Toggleable {
	Node2[] pieces = new Node2[0];
	Sprite2 hand = null;
	int selected = 0;
	int target = 0;
	Node2 moving = null;
	int lastIndex = 0;
	float cellSize = Dimens.getContentHeight() / 10.0F;
	int stage = 0;
	
	@Override
	public final void update(int dt) {
		super.update(dt);
		
		if (moving == null) return;
		
		// Cells are squares whose side is the board height. For example, a height of 50 and an x
		// of 130 give index 2.
		int index = indexAt(moving.getX());
		if (index == lastIndex) return;
		
		// reverse the last move
		if (lastIndex != selected){
			swapPieces(lastIndex, selected);
		}
		
		// make the new move
		swapPieces(index, selected);
		lastIndex = index; // remember the move for next time
	}
	
	@Override
	public final void onAction(Action2 action, Sprite sprite) {
		DelayAction delay = (DelayAction) ArrayUtil.cast(DelayAction.class, action);
		if (delay != null) {
			// Id 0 comes from queueDelay, and id 1 comes from the delay added at the end of stage
			// 2.
			if (delay.getId() == 0) {
				// pick up the selected piece
				Node2 piece = pieces[selected];
				pieces[selected] = null;
				
				lastIndex = selected;
				
				// select
				piece.setInWord(true);
				piece.setZIndex(1);
				
				// zoom in
				piece.resize(getHeight() * 1.25F, getHeight() * 1.25F);
				
				// Lifts the piece by three quarters of the board height. Its completion arrives in
				// onAction as a non-delay action with stage 0.
				MoveToAction move = new MoveToAction().reuse(
					piece, piece.getX(), piece.getY() + getHeight() * 0.75F,
					cellSize, this
				);
				piece.addHandler(move);
				moving = piece;

				hand.scaleBy(piece.getHeight() * 0.65F / hand.getHeight(), true, true);
				hand.setPosition(piece.getWidth() * 0.8F, piece.getHeight() * 0.8F);
				piece.addChild(hand);

				stage = 0;

			} else if (delay.getId() == 1) {
				// next cycle
				resetPieces();
				queueDelay();

			}

		} else if (stage == 0) {
			MoveToAction move = new MoveToAction().reuse(
				moving, centerOf(target), moving.getY(),
				cellSize, this
					);
			moving.addHandler(move);
			
			stage = 1;
			
		} else if (stage == 1) {
			MoveToAction move = new MoveToAction().reuse(
				moving, moving.getX(), getHeight() * 0.5F,
				cellSize, this
			);
			moving.addHandler(move);
			
			stage = 2;
			
		} else if (stage == 2) {
			moving.resize(getHeight(), getHeight());
			moving.setZIndex(0);
			moving.setInWord(false);
			moving.removeChild(hand);
			
			// By now the piece's x rests at centerOf(target), so update has already moved the
			// empty slot to target.
			pieces[target] = moving;
			
			// With moving null, update stops swapping. lastIndex -1 matches no real index.
			lastIndex = -1;
			moving = null;
			
			for (int i = 0; i < ArrayUtil.length(pieces); i++) {
				Node2 piece = pieces[i];
				piece.revealed = true;
				piece.refresh();
			}
			
			// start over
			addHandler(new DelayAction().reuse(1000, 1, this, false));
		}
	}
	
	public final PuzzleBoard loadLevel(String code) {
		super.init();
		
		// Shadows the field with the same value, one tenth of the content height.
		float cellSize = Dimens.getContentHeight() * 0.1F;
		
		// The width starts at zero and grows to each new piece's right edge. Each next piece is
		// therefore centred half a cell past the previous width, which lines the pieces up left to
		// right.
		setSize(0, cellSize, true, true);
		
		// create pieces from words
		WordSlot word = new WordSlot().self();
		word.across = true;
		word.setAnswer(code, null);
		
		// create pieces
		pieces = new Node2[code.length()];
		for (int i = 0; i < ArrayUtil.length(pieces); i++) {
			pieces[i] = new Node2().init(cellSize, cellSize);
			
			pieces[i].assign(word, i, 0, i);
			pieces[i].locked = true;
			pieces[i].refresh();
			
			// stack
			pieces[i].setPosition(getWidth() + cellSize * 0.5F, getHeight() * 0.5F);
			addChild(pieces[i]);
			
			setSize(pieces[i].getRight(), cellSize, false, false);
		}

		// create hand
		hand = new Sprite2().init(GameState.assets.getImage("images/hand.png", "", 1, TextureFilter.defaultFlags));
		hand.setPivot(0.32F, 0.1F);
		hand.setRotation(15.0F);

		// start over
		resetPieces();
		
		return this;
	}
	
	public final void resizePieces() {
		for (int i = 0; i < ArrayUtil.length(pieces); i++){
			Node2 piece = pieces[i];
			if (piece != null){
				piece.resize(getHeight(), getHeight());
			}
		}
	}
	
	public final void resetPieces() {
		// This needs at least two pieces. With [A,B,C,D,E], the swap gives [A,E,C,D,B]. Dragging B
		// from slot 4 to slot 1 and swapping the hole along the way restores [A,B,C,D,E].
		selected = ArrayUtil.length(pieces)-1;
		target = 1;
		
		swapPieces(selected, target);

		for (int i = 0; i < ArrayUtil.length(pieces); i++) {
			Node2 piece = pieces[i];
			piece.revealed = false;
			piece.refresh();
		}
	}

	public final void queueDelay() {
		addHandler(new DelayAction().reuse(1000, 0, this, false));
	}

	public final void stopAll() {
		clearHandlers();
		if (moving != null) moving.clearHandlers();
	}
	
	public final void swapPieces(int source, int target) {
		// Equal indices do nothing. Null entries are allowed and are simply not repositioned.
		if (source == target) return;
		
		// swap two pieces
		Node2 temp = pieces[source];
		pieces[source] = pieces[target];
		pieces[target] = temp;
		
		// align
		if (pieces[source] != null) pieces[source].setPosition(
			centerOf(source), pieces[source].getY()
		);
		if (pieces[target] != null) pieces[target].setPosition(
			centerOf(target), pieces[target].getY()
		);
	}
	
	public final int indexAt(float x) {
		return (int) (x / getHeight());
	}
	
	public final float centerOf(int index) {
		return (index + 0.5F) * getHeight();
	}
}
