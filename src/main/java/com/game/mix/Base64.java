/*
 * Converts between text and int arrays that hold byte values, using the alphabet string in both
 * directions. Each group of four characters carries 6 bits apiece, which become three byte values.
 * The decode table has 128 entries and is built lazily, so each character decoded must be below
 * 128. Encoding always pads its output to a multiple of four characters.
 */
package com.game.mix;

abstract class Base64 {
	static int[] decodeTable; // int[]
	static String alphabet; // String

	public static int[] decode(String text) {
		if (decodeTable.length == 0)
			initDecodeTable();
		int padding = 0;
		if (text.endsWith("==")) {
			padding = 2;
		} else if (text.endsWith("="))
			padding = 1;
		// Output size is three bytes per four characters, minus the padding: a text of 8
		// characters ending in a single "=" gives 8*3/4 - 1 = 5 bytes.
		int[] bytes = new int[(text.length() * 3 / 4) - padding];

		int count = 0;
		int i = 0;
		boolean ok = true;
		while (i < text.length() && ok) {
			if ((i + 1) < text.length()) {
				// c0 contributes its 6 bits and c1 its top 2 bits, so that together they make the
				// first of the group's three bytes.
				int c0 = decodeTable[text.charAt(i)];
				int c1 = decodeTable[text.charAt(i + 1)];
				bytes[count] = (c0 << 2 | c1 >> 4) & 0x0FF;
				count++;
				// Returning once bytes is full means padding characters are never decoded.
				if (count >= ArrayUtil.length(bytes))
					return bytes;
				if ((i + 2) < text.length()) {
					int c2 = decodeTable[text.charAt(i + 2)];
					bytes[count] = (c1 << 4 | c2 >> 2) & 0x0FF;
					count++;
					if (count >= ArrayUtil.length(bytes))
						return bytes;
					if ((i + 3) < text.length()) {
						int c3 = decodeTable[text.charAt(i + 3)];
						bytes[count] = (c2 << 6 | c3) & 0x0FF;
						count++;
					} else
						ok = false;
				} else
					ok = false;
			} else
				ok = false;
			i += 4;
		}
		// If a trailing group is too short to fill bytes, an error is logged and EMPTY is returned.
		if (ok)
			return bytes;
		else {
			ArrayUtil.log("ERROR: invalid base64 data in Base64.decode");
			return ArrayUtil.EMPTY;
		}
	}

	public static String encode(int[] binaryData) {
		int len = ArrayUtil.length(binaryData);
		// Every started triple of input becomes four characters: 4 input bytes give ((4+2)/3)*4 =
		// 8 characters.
		int[] out = new int[((len + 2) / 3) * 4];
		int ip = 0;
		int op = 0;
		while (ip < len) {
			int i0 = binaryData[ip++];
			int i1 = ip < len ? binaryData[ip++] : 0;
			int i2 = ip < len ? binaryData[ip++] : 0;
			out[op++] = alphabet.charAt(i0 >> 2 & 0x3f);
			out[op++] = alphabet.charAt((i0 << 4 | (i1 & 0xff) >> 4) & 0x3f);
			out[op++] = alphabet.charAt((i1 << 2 | (i2 & 0xff) >> 6) & 0x3f);
			out[op++] = alphabet.charAt(i2 & 0x3f);
		}
		// Case 1 falls through into case 2, so one leftover byte pads two characters and two
		// leftover bytes pad one.
		switch (len % 3) {
		case 1:
			out[op - 2] = '=';
		case 2:
			out[op - 1] = '=';
		}
		return ArrayUtil.fromCharCodes(out);
	}

	public static void initDecodeTable() {
		decodeTable = (new int[128]);
		for (int i = 0; i < alphabet.length(); i++)
			decodeTable[alphabet.charAt(i)] = i;
	}

}
