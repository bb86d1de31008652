/*
 * Root sprite of a screen. initContainer sizes it to the engine, makes it the root of its own tree
 * and adds a Backdrop at z-index 999999. Touchables sit in a list kept parallel to depths, and
 * update forwards only to the first of them, returning true whenever the list is non-empty.
 */
package com.game.mix;

abstract class Container extends Sprite implements Updatable {
	TouchList touchables = new TouchList().reset();
	Backdrop backdrop = null;
	float minX = -999999f;
	float maxX = 999999f;
	float minY = -999999f;
	float maxY = 999999f;
	IntList depths = new IntList().clear();

	public final Container initContainer() {
		init();
		setSize(Engine.getWidth(), Engine.getHeight(), false, true);
		setPivot(0f, 0f);
		setPosition(0f, 0f);
		setRoot(this);
		this.addChildAt(this.backdrop = new Backdrop().create(), 999999);
		backdrop.setPosition(0f, 0f);
		return this;
	}

	public final void addTouchable(Updatable touchable, int depth) {
		if (!touchables.contains(touchable)) {
			int index = 0;
			// Inserts after every entry of equal or lower depth, so depths stay ascending and ties
			// keep insertion order; e.g. depths [1, 3] with depth 3 gives index 2.
			while (index < this.depths.size() && depth >= this.depths.get(index))
				index++;
			this.depths.insert(index, depth);
			this.touchables.insert(index, touchable);
		}
	}

	@Override
	public boolean update() {
		if (touchables.size() > 0) {
			final Updatable updatable = this.touchables.first();
			if (updatable != null)
				updatable.update();
			return true;
		}
		return false;
	}

	public final void onAttach() {
	}

	public final void onDetach() {
	}

	public final void onReset() {
	}

	public final boolean isInteractive() {
		return true;
	}

	public boolean isOpaque() {
		return true;
	}

	public final void removeTouchable(Updatable touchable) {
		final int index = touchables.indexOf(touchable);
		if (index >= 0) {
			this.touchables.removeAt(index);
			this.depths.removeAt(index);
		}
	}

	public final float getContentBottom() {
		return backdrop.getHeight() - Dimens.getBottomMargin();
	}

	public final float getContentHeight() {
		return getContentBottom() - getContentTop();
	}

	public final float getContentTop() {
		return Dimens.getTopMargin();
	}

	@Override
	public final void draw() {
		// Shifts the whole tree by the backdrop's negative position, then restores it; with the
		// backdrop at 0,0, as initContainer sets it, nothing moves.
		Assets.translate(-backdrop.getX(), -backdrop.getY());
		super.draw();
		Assets.translate(backdrop.getX(), backdrop.getY());
	}
}
