/*
 * XORs each value with one key character. The counter runs down, so a key of length 3 is used at
 * indices 2, 1, 0, 2 and so on. Applying it twice restores the input.
 */
package com.game.mix;

abstract class XorCipher {
	static String key; // String

	public static int[] unmask(int[] data) {
		return unmaskDefault(data);
	}

	public static int[] xorWithKey(int[] data, String aKey) {
		int counter = 0;
		int[] result = new int[ArrayUtil.length(data)];
		for (int i = 0; i < ArrayUtil.length(data); i++, counter--) {
			if (counter == 0)
				counter = aKey.length();
			result[i] = data[i] ^ aKey.charAt(counter - 1);
		}
		return result;
	}

	public static int[] unmaskDefault(int[] data) {
		return xorWithKey(data, key);
	}
}
