/*
 * Sorts sprites by depth, lowest z-index first, for use with a sort routine.
 */
package com.game.mix;

/**
 * depth comparator
 */
class DepthComparator extends AbstractComparator
{
	@Override
	public final int compare(Object oa, Object ob)
	{
		final Sprite a = (Sprite)ArrayUtil.cast(Sprite.class, oa);
		final Sprite b = (Sprite)ArrayUtil.cast(Sprite.class, ob);
		// A negative result places a before b.
		return a.getZIndex() - b.getZIndex();
	}

	public final DepthComparator initialize()
	{
		super.self();
		return this;
	}
}
