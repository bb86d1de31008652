/*
 * Static helpers for angles, distances, index wrapping and text templates, plus a method that
 * hands a URL to whatever app views it.
 */
package com.game.mix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Angle, distance and index helpers, text templates, and opening a web or store page.
 */
abstract class MathUtil2 {

	/**
	 * Brings degrees into one turn, 0 to under 360.
	 */
	public static float convertAngle(float degrees) {
		float angle = degrees % 360f;
		// Java's % keeps the sign of the dividend, so -90 gives -90, and adding 360 makes it 270.
		return angle < 0f ? angle + 360f : angle;
	}

	public static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	/**
	 * Wraps value into min..max, both included: max + 1 gives min and min - 1 gives max.
	 */
	public static int wrap(int value, int min, int max) {
		// For min 1 and max 4 the range is 4: a value of 5 gives offset 0, so 1, and a value of 0
		// gives offset -1, so 4.
		int range = max - min + 1;
		int offset = (value - min) % range;
		return min + (offset < 0 ? offset + range : offset);
	}

	/**
	 * Replaces %1, %2, ... with the arguments in order.
	 */
	public static String format(String template, String[] args) {
		// Replaces from the highest index down, so %10 is replaced before %1 could change its
		// first two characters.
		for (int i = args.length - 1; i >= 0; i--)
			template = template.replace("%" + (i + 1), args[i]);
		return template;
	}

	/**
	 * Shows the page through the activity, in the browser or store app that takes it.
	 */
	public static void openUrl(String url) {
		try {
			// Needs the activity instance; when no app handles the intent, the failure is only
			// logged.
			Activity2.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			ArrayUtil.log("No app opens " + url);
		}
	}
}
