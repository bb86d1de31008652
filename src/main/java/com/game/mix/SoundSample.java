/*
 * A single static SoundPool is shared by every sample, so setPool changes it for all of them; each
 * sample keeps only its own id.
 */
package com.game.mix;

import android.media.SoundPool;

/**
 * One sound loaded into the shared SoundPool; id is its sample id there, 0 when none.
 */
class SoundSample
{
	static SoundPool pool;

	int id = 0;

	static void setPool(SoundPool p)
	{
		pool = p;
	}

	void setId(int id)
	{
		this.id = id;
	}
}
