/*
 * Compares two int arrays: equal when their lengths match and every position holds the same value.
 */
package com.game.mix;

abstract class ArrayUtils {

    public static boolean arraysEqual(int[] first, int[] second) {
        if (ArrayUtil.length(first) != ArrayUtil.length(second)) {
            return false;
        }
        for (int i = 0; i < ArrayUtil.length(first); i++) {
            if (first[i] != second[i]) {
                return false;
            }
        }
        return true;
    }
}
