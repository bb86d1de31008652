/*
 * Holds polled input state. onKey and onTouch raise per-address hit counters and down flags and
 * record pointer positions. The game reads them through keyHit, keyDown and touchX/Y until
 * clearHits resets the counters.
 */
package com.game.mix;

import android.view.MotionEvent;

/**
 * Input device behind RegisterBridge. Address 384+i is touch pointer i, other addresses are key
 * codes. keyHit gives the presses since the last update, keyDown whether it is held now.
 */
class Backend
{
	/**
	 * Key codes and touch pointers 384 to 415 share these 512 addresses; a hit is a count, so two
	 * presses in one update read as 2.
	 */
	int[] hits = new int[512];
	boolean[] down = new boolean[512];
	float[] x = new float[32];
	float[] y = new float[32];

	int keyHit(int key)
	{
		return hits[key];
	}

	boolean keyDown(int key)
	{
		return down[key];
	}

	/** X of touch pointer i in view pixels. */
	float touchX(int i)
	{
		return x[i];
	}

	/** Y of touch pointer i in view pixels. */
	float touchY(int i)
	{
		return y[i];
	}

	/** Type 1 presses the key, type 2 releases it. */
	void onKey(int type, int code)
	{
		if (type == 1)
		{
			hits[code]++;
			down[code] = true;
		}
		else if (type == 2)
		{
			down[code] = false;
		}
	}

	void onTouch(MotionEvent e)
	{
		int action = e.getActionMasked();
		int index = e.getActionIndex();
		int p = e.getPointerId(index);
		// A move carries every pointer, so all positions are refreshed but no hit or down flag
		// changes.
		if (action == MotionEvent.ACTION_MOVE)
		{
			for (int i = 0; i < e.getPointerCount(); i++)
			{
				int id = e.getPointerId(i);
				if (id < 32)
				{
					x[id] = e.getX(i);
					y[id] = e.getY(i);
				}
			}
			return;
		}
		// Pointer ids of 32 or more have no slot and are ignored.
		if (p >= 32)
			return;
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
		{
			x[p] = e.getX(index);
			y[p] = e.getY(index);
			hits[384 + p]++;
			down[384 + p] = true;
		}
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
		{
			x[p] = e.getX(index);
			y[p] = e.getY(index);
			down[384 + p] = false;
		}
		else if (action == MotionEvent.ACTION_CANCEL)
		{
			// A cancelled gesture releases every pointer but keeps their positions and pending
			// hits.
			for (int i = 0; i < 32; i++)
				down[384 + i] = false;
		}
	}

	/** Called after each update, so a hit counts in one update only. */
	void clearHits()
	{
		java.util.Arrays.fill(hits, 0);
	}
}
