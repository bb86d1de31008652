/*
 * Children sit in an ActorList ordered by the DepthComparator installed in init; addChild and
 * setZIndex call reposition to keep that order. Handlers added during update wait in
 * pendingHandlers and join activeHandlers after the pass. Removed or finished handlers are marked
 * started and dropped by the cleanup pass. toLocal and toWorld build a matrix from the ancestor
 * chain, while draw pushes one transform per level. init must run before children or handlers are
 * used, because both lists start null.
 */
package com.game.mix;

/**
 * Node of a display tree. It holds position, size, pivot, rotation and alpha, draws and updates
 * its children, and runs Action2 handlers. Any change made while visible sets
 * GameState.redrawRequested.
 */
class Sprite {
	/**
	 * Set only while update's handler loop runs; addHandler, removeHandler and clearHandlers defer
	 * list changes while it holds.
	 */
	boolean updating = false;
	ObjectList2 activeHandlers = null;
	ObjectList2 pendingHandlers = null;
	ActorList children = null;
	boolean visible = true;
	float alpha = 1f;
	float x = 0f;
	float y = 0f;
	float rotation = 0f;
	float width = 0f;
	/**
	 * Fraction of the size at which x,y sits: 0.5 centres the box on x,y and 0 puts x,y at its
	 * top-left corner.
	 */
	float pivotX = 0.5f;
	float height = 0f;
	float pivotY = 0.5f;
	Container root = null;
	Sprite parent = null;
	/**
	 * When set, addChild appends without reordering and setZIndex skips the parent's resort.
	 */
	boolean sortDisabled = false;
	int zIndex = 0;
	/**
	 * Scratch list that collectAncestors fills and toLocal/toWorld clear after use.
	 */
	ActorList ancestors = new ActorList().reset();
	AffineMatrix matrix = new AffineMatrix().resetIdentity();
	/**
	 * toLocal and toWorld return this same point, so each call overwrites the result of the
	 * previous one.
	 */
	Point2 resultPoint = new Point2().reset();
	Point2 scratchPoint = new Point2().reset();

	// Collects this sprite (optionally) and all of its ancestors into the ancestors list.
	public final void collectAncestors(boolean includeSelf) {
		// The list runs from this sprite up to the topmost ancestor; toLocal walks it forward and
		// toWorld walks it backward.
		if (includeSelf)
			ancestors.add(this);
		Sprite ancestor = this.getParent();
		while (ancestor != null) {
			ancestors.add(ancestor);
			ancestor = ancestor.getParent();
		}
	}

	public final float getHeight() {
		return this.height;
	}

	public final float getLeft() {
		// Example: x 100, width 40 and pivotX 0.5 give 80.
		return this.x - this.width * this.pivotX;
	}

	public void setParent(Sprite parent) {
		this.parent = parent;
	}

	public Sprite getParent() {
		return this.parent;
	}

	public final void removeHandler(Action2 handler) {
		this.pendingHandlers.remove(handler);

		// The handler can't leave the list update is looping over, so it is marked started: the
		// loop then skips it and the cleanup pass removes it.
		if (this.updating) {
			handler.started = true;
			return;
		}

		this.activeHandlers.remove(handler);
	}

	public final void clearHandlers() {
		// Same deferral as removeHandler: every active handler is marked for the cleanup pass
		// instead of being dropped mid-loop.
		if (this.updating) {
			for (int index = 0; index < this.activeHandlers.size(); index++)
				this.activeHandlers.get(index).started = true;
		} else {
			this.activeHandlers.clear();
		}
		this.pendingHandlers.clear();
	}

	public final void removeChild(Sprite child) {
		if (child == null)
			return;

		// Parent is cleared only if it still points here, so a child already re-parented keeps its
		// new parent.
		if (child.getParent() == this)
			child.setParent(null);

		this.children.remove(child);

		if (visible)
			GameState.redrawRequested = true;
	}

	public final void scaleBy(float scaleX, float scaleY, boolean resizeChildren, boolean moveChildren) {
		// Scales the current size; e.g. width 200 with scaleX 0.5 gives 100, and setSize then
		// applies the same 0.5 ratio to the children.
		setSize(this.width * scaleX, this.height * scaleY, resizeChildren, moveChildren);
	}

	public final void scaleBy(float scale, boolean resizeChildren, boolean moveChildren) {
		scaleBy(scale, scale, resizeChildren, moveChildren);
	}

	public final float getRight() {
		// Example: x 100, width 40 and pivotX 0.5 give 120.
		return this.x + this.width * (1f - this.pivotX);
	}

	public final float getScaleX() {
		// Scale is fixed at 1, so the scale steps in toLocal and toWorld change nothing; resizing
		// goes through setSize.
		return 1f;
	}

	public final float getScaleY() {
		return 1f;
	}

	public final Container getRoot() {
		return this.root;
	}

	public final void setAlpha(float alpha, boolean all) {
		this.alpha = alpha;
		// The value replaces each descendant's own alpha rather than multiplying it.
		if (all) {
			final Enumerator it = this.children.iterator();
			while (it.hasNext())
				it.next().setAlpha(alpha, true);
		}
		if (visible)
			GameState.redrawRequested = true;
	}

	public void setPivot(float pivotX, float pivotY) {
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		if (visible)
			GameState.redrawRequested = true;
	}

	public final void setRotation(float degrees) {
		this.rotation = MathUtil2.convertAngle(degrees);
		if (visible)
			GameState.redrawRequested = true;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		if (visible)
			GameState.redrawRequested = true;
	}

	public void setRoot(Container root) {
		this.root = root;
		final Enumerator it = this.children.iterator();
		// Recursion gives every descendant the same root.
		while (it.hasNext())
			it.next().setRoot(root);
		if (visible)
			GameState.redrawRequested = true;
	}

	public void setSize(float width, float height, boolean resizeChildren, boolean moveChildren) {
		// Ratios use the old size; an old size of zero or less gives a ratio of 1. Example: width
		// 100 to 150 gives scaleX 1.5.
		final float scaleX = this.width > 0f ? width / this.width : 1f;
		final float scaleY = this.height > 0f ? height / this.height : 1f;

		this.width = width;
		this.height = height;

		if (scaleX != 1f || scaleY != 1f) {
			for (int index = 0; index < this.children.size(); index++) {
				final Sprite child = this.children.get(index);
				// Positions scale about this sprite's origin; e.g. a child at x 20 moves to 30
				// with scaleX 1.5.
				if (moveChildren)
					child.setPosition(child.getX() * scaleX, child.getY() * scaleY);
				// Nested calls always resize further descendants, passing on only moveChildren.
				if (resizeChildren)
					child.setSize(child.getWidth() * scaleX, child.getHeight() * scaleY, true, moveChildren);
			}
		}

		if (visible)
			GameState.redrawRequested = true;
	}

	public final void setZIndex(int zIndex) {
		// An unchanged value returns early, skipping the resort and redraw.
		if (this.zIndex == zIndex)
			return;
		this.zIndex = zIndex;
		if (this.getParent() != null && !sortDisabled)
			this.getParent().resortChild(this);
		if (visible)
			GameState.redrawRequested = true;
	}

	// Moves the child at index so that children stay ordered by the comparator.
	public final void reposition(Sprite child, final int index) {
		// First checks whether the neighbours already fit the order: the previous child must not
		// rank above this one and the next must not rank below. Only if a check fails is the child
		// moved.
		boolean sorted = true;
		if (index > 0) {
			final Sprite previous = this.children.get(index - 1);
			sorted = !(this.children.getOwner().compare(previous, child) > 0);
		}
		if (sorted) {
			if (index < (this.children.size() - 1)) {
				final Sprite next = this.children.get(index + 1);
				sorted = !(this.children.getOwner().compare(next, child) < 0);
			}
		}

		if (sorted)
			return;

		this.children.removeAt(index);
		// Reinserts before the first child the comparator ranks above it, so it goes after any it
		// ranks equal; e.g. ranks [0, 2, 2, 5] and a child ranked 2 land at index 3.
		int insertIndex = this.children.size();
		for (int currentIndex = 0; currentIndex < insertIndex; currentIndex++) {
			final Sprite current = this.children.get(currentIndex);
			if (this.children.getOwner().compare(current, child) > 0) {
				insertIndex = currentIndex;
				break;
			}
		}

		this.children.insert(insertIndex, child);

		if (visible)
			GameState.redrawRequested = true;
	}

	public final void resortChild(Sprite child) {
		final int index = this.children.indexOf(child);
		if (index >= 0)
			reposition(child, index);
	}

	public final Point2 toLocal(float x, float y) {
		collectAncestors(true);
		this.matrix.loadIdentity();
		// Starting with this sprite and moving upward, each level adds the inverse of the steps
		// draw applies for it. The result maps a point in the space the topmost ancestor sits in
		// to this sprite's box, whose top-left is 0,0.
		for (int index = 0; index <= this.ancestors.size() - 1; index++) {
			final Sprite ancestor = this.ancestors.get(index);
			this.matrix.translate(ancestor.getWidth() * ancestor.getPivotX(), ancestor.getHeight() * ancestor.getPivotY());
			this.matrix.rotate(-ancestor.getRotation());
			this.matrix.scale(1f / ancestor.getScaleX(), 1f / ancestor.getScaleY());
			this.matrix.translate(-ancestor.getX(), -ancestor.getY());
		}
		// Clearing keeps the shared list from growing across calls.
		this.ancestors.clear();
		this.resultPoint.x = this.matrix.transformX(x, y);
		this.resultPoint.y = this.matrix.transformY(x, y);
		return this.resultPoint;
	}

	public final Point2 toWorld(float x, float y) {
		collectAncestors(true);
		this.matrix.loadIdentity();
		// Walks from the topmost ancestor down, applying draw's steps in draw's order, so this is
		// the reverse mapping of toLocal.
		for (int index = this.ancestors.size() - 1; index >= 0; index--) {
			final Sprite ancestor = this.ancestors.get(index);
			this.matrix.translate(ancestor.getX(), ancestor.getY());
			this.matrix.scale(ancestor.getScaleX(), ancestor.getScaleY());
			this.matrix.rotate(ancestor.getRotation());
			this.matrix.translate(-ancestor.getWidth() * ancestor.getPivotX(), -ancestor.getHeight() * ancestor.getPivotY());
		}
		this.ancestors.clear();
		this.resultPoint.x = this.matrix.transformX(x, y);
		this.resultPoint.y = this.matrix.transformY(x, y);
		return this.resultPoint;
	}

	public final float getTop() {
		// Example: y 50, height 20 and pivotY 0.5 give 40.
		return this.y - this.height * this.pivotY;
	}

	public void update(int delta) {
		this.updating = true;
		for (int index = 0; index < this.activeHandlers.size(); index++) {
			final Action2 handler = this.activeHandlers.get(index);
			// Handlers marked started, whether finished or removed, are skipped.
			if (!handler.started) {
				handler.update(this, delta);
				// A finished handler is only marked here; it is removed after the loop.
				if (handler.isFinished(this, delta))
					handler.started = true;
			}
		}
		this.updating = false;
		// Removes every marked handler, stepping index back after each removal so the following
		// one isn't skipped.
		for (int index = 0; index < this.activeHandlers.size(); index++) {
			final Action2 handler = this.activeHandlers.get(index);
			if (handler.started) {
				this.activeHandlers.remove(handler);
				index--;
			}
		}
		// Handlers queued during the loop join now, with started reset and onAttach called, so
		// they first run on the next update.
		for (int index = 0; index < this.pendingHandlers.size(); index++) {
			final Action2 handler = this.pendingHandlers.get(index);
			handler.started = false;
			this.activeHandlers.add(handler);
			handler.onAttach(this);
		}
		this.pendingHandlers.clear();
		// Children update after this sprite's handlers, so they see any changes those handlers
		// made this frame.
		for (int index = 0; index < this.children.size(); index++)
			this.children.get(index).update(delta);
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final void setVisible(boolean visible) {
		// A redraw is requested only on an actual change; the other setters skip the flag while
		// the sprite is hidden.
		if (this.visible != visible)
			GameState.redrawRequested = true;
		this.visible = visible;
	}

	public final float getWidth() {
		return this.width;
	}

	public final float getX() {
		return this.x;
	}

	public final float getY() {
		return this.y;
	}

	public final int getZIndex() {
		return this.zIndex;
	}

	public final Sprite init() {
		// The DepthComparator set as owner is what reposition compares children with.
		this.children = new ActorList().reset();
		this.children.setOwner(new DepthComparator().initialize());
		this.activeHandlers = new ObjectList2().reset();
		this.pendingHandlers = new ObjectList2().reset();
		return this;
	}

	public final void addHandler(Action2 handler) {
		// Duplicates are ignored in both branches. While updating, onAttach waits until the
		// handler moves from pending to active.
		if (this.updating) {
			if (!pendingHandlers.contains(handler)) {
				this.pendingHandlers.add(handler);
				handler.started = false;
			}
		} else if (!activeHandlers.contains(handler)) {
			this.activeHandlers.add(handler);
			handler.started = false;
			handler.onAttach(this);
		}
	}

	public final void addChild(Sprite child) {
		if (child == null)
			return;

		// Root is set first, so the whole subtree takes this tree's root before the child is
		// linked.
		child.setRoot(this.root);
		child.setParent(this);
		this.children.add(child);

		// Appended first, then moved into comparator order.
		if (!this.sortDisabled)
			this.reposition(child, this.children.size() - 1);

		if (this.visible)
			GameState.redrawRequested = true;
	}

	public final void addChildAt(Sprite child, int index) {
		if (child == null)
			return;

		// The index becomes the z-index before addChild, so reposition places the child by it;
		// Container's backdrop gets 999999 this way.
		child.setZIndex(index);
		addChild(child);
	}

	public final float getAlpha() {
		return this.alpha;
	}

	public final float getPivotX() {
		return this.pivotX;
	}

	public final float getPivotY() {
		return this.pivotY;
	}

	public final float getRotation() {
		return this.rotation;
	}

	public final float getBottom() {
		// Example: y 50, height 20 and pivotY 0.5 give 60.
		return this.y + this.height * (1f - this.pivotY);
	}

	public final float getCenterX() {
		return this.getLeft() + this.width * 0.5f;
	}

	public final float getCenterY() {
		return this.getTop() + this.height * 0.5f;
	}

	public final boolean containsPoint(float x, float y) {
		resultPoint = toLocal(x, y);
		// Inclusive on every edge; e.g. width 40 accepts local x from 0 through 40.
		return resultPoint.x >= 0f && resultPoint.x <= this.getWidth() && resultPoint.y >= 0f && resultPoint.y <= this.getHeight();
	}

	public final boolean containsPoint(float x, float y, float paddingX, float paddingY) {
		resultPoint = toLocal(x, y);
		// Padding widens each side; e.g. width 40 with paddingX 5 accepts local x from -5 through
		// 45.
		return resultPoint.x >= (0f - paddingX) && resultPoint.x <= (this.getWidth() + paddingX) && resultPoint.y >= (0f - paddingY) && resultPoint.y <= (this.getHeight() + paddingY);
	}

	public void draw() {
		if (this.visible) {
			// Each sprite's transform and alpha are pushed and restored, so siblings drawn after
			// it are unaffected.
			Assets.pushMatrix();
			final float savedAlpha = Assets.getAlpha();
			Assets.setAlpha(this.getAlpha());
			// Moves to x,y, rotates about that point, then shifts back by the pivot so the box's
			// top-left becomes the origin for drawContent and the children.
			Assets.translate(this.getX(), this.getY());
			Assets.rotate(this.getRotation());
			Assets.translate(-this.getWidth() * this.getPivotX(), -this.getHeight() * this.getPivotY());
			drawContent();
			// Children draw in list order, so later ones in comparator order appear on top.
			for (int index = 0; index < this.children.size(); index++)
				this.children.get(index).draw();
			Assets.setAlpha(savedAlpha);
			Assets.popMatrix();
		}
	}

	/**
	 * Draws what this sprite itself shows over its box (0..width, 0..height), under its children.
	 * A plain sprite shows nothing.
	 */
	void drawContent() {
	}
}
