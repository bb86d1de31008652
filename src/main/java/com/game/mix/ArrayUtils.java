package com.game.mix;

abstract class ArrayUtils {

    /**
     * True when lengths match and values match in order, so two empty arrays compare equal.
     */
    public static boolean arraysEqual(int[] arr1, int[] arr2) {
        if (ArrayUtil.length(arr1) != ArrayUtil.length(arr2)) {
            return false;
        }
        for (int i = 0; i < ArrayUtil.length(arr1); i++) {
            if (arr1[i] != arr2[i]) {
                return false;
            }
        }
        return true;
    }
}
