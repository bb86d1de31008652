/*
 * Static helpers that read device state. They return the safe-area insets of the display cutout,
 * the wall-clock time in milliseconds truncated to an int, and the language code of the default
 * locale.
 */
package com.game.mix;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Locale;

abstract class DeviceUtils {
	// top, bottom, left, right
	static float[] getSafeInsets() {
		// All four entries start at zero. They stay zero below API level 28, or when there are no
		// window insets or no cutout.
		float[] insets = new float[4];
		if (Build.VERSION.SDK_INT >= 28) {
			WindowInsets rootWindowInsets = Activity2.getInstance().getRootView().getRootWindowInsets();
			if (rootWindowInsets != null) {
				DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
				if (displayCutout != null) {
					insets[0] = displayCutout.getSafeInsetTop();
					insets[1] = displayCutout.getSafeInsetBottom();
					insets[2] = displayCutout.getSafeInsetLeft();
					insets[3] = displayCutout.getSafeInsetRight();
				}
			}
		}
		return insets;
	}

	// current time in milliseconds, truncated to int
	static int getTimeMillis() {
		// The cast keeps only the low 32 bits, so the value wraps. A difference between two such
		// values is still correct for short intervals, because int subtraction wraps the same way.
		return (int) System.currentTimeMillis();
	}

	static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
