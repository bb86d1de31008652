/*
 * Static helpers that the rest of the code calls in place of raw Java operations. They cover
 * reflective length and copy for arrays of any type, an instanceof cast that yields null, clamped
 * slices with negative indices, a literal split, and fail, which throws a RuntimeException to
 * abort the caller. String arrays made here hold "" rather than null.
 */
package com.game.mix;

/**
 * Runtime helper of the translated code: array length and resizing, checked casts, string
 * slices and splits, logging and failure, and a few shared constants.
 */
abstract class ArrayUtil
{
	static final int[] EMPTY = new int[0];
	static final String defaultString = "";
	static final String[] emptyStringArray = new String[0];
	// Multiplies degrees into radians for Math.sin and Math.cos.
	static final double degToRad = Math.PI / 180.0;
	// Multiplies a Math.asin result (radians) into degrees.
	static final double radToDeg = 180.0 / Math.PI;

	/**
	 * Length of any array; null counts as empty.
	 */
	public static int length(Object array)
	{
		if (array == null) return 0;
		// Reflection also handles primitive arrays; passing a non-array throws
		// IllegalArgumentException.
		return java.lang.reflect.Array.getLength(array);
	}

	/**
	 * Returns o when it is an instance of type, else null.
	 */
	public static Object cast(Class<?> type, Object o)
	{
		return type.isInstance(o) ? o : null;
	}

	/**
	 * New array of componentType and newLength holding the first elements of a; the rest stay null.
	 */
	public static Object[] copyOf(Object[] a, int newLength, Class<?> componentType)
	{
		Object[] copy = (Object[]) java.lang.reflect.Array.newInstance(componentType, newLength);
		// Shrinking copies only the first newLength elements: a of length 5 and newLength 3 keeps
		// a[0] to a[2].
		System.arraycopy(a, 0, copy, 0, Math.min(length(a), newLength));
		return copy;
	}

	/**
	 * Slice [from,to) of a with the same component type; to is cut at the length.
	 */
	public static <T> T[] copyOf(T[] a, int from, int to)
	{
		int n = a.length;
		// to is clamped into [from, length]: with length 4, from 1 and to 9 give three elements,
		// and to below from gives an empty array. A from beyond the length still makes copyOfRange
		// throw.
		to = Math.max(Math.min(to, n), from);
		return java.util.Arrays.copyOfRange(a, from, to);
	}

	public static String[] newStringArray(int n)
	{
		String[] items = new String[n];
		java.util.Arrays.fill(items, "");
		return items;
	}

	// Resizes to n; new slots hold "".
	public static String[] copyOfString(String[] a, int n)
	{
		String[] items = newStringArray(n);
		System.arraycopy(a, 0, items, 0, Math.min(a.length, n));
		return items;
	}

	public static String join(String sep, String[] parts)
	{
		return String.join(sep, parts);
	}

	/**
	 * Throws, so the call that failed stops here.
	 */
	public static void fail(String msg)
	{
		throw new RuntimeException(msg);
	}

	// Prints one line and never throws.
	public static void log(String msg)
	{
		System.out.println(msg);
	}

	/**
	 * Slice of s from from to to. A negative index counts from the end, e.g. substring(path, 0, -4)
	 * drops ".txt"; both are kept inside the string, and to <= from gives "".
	 */
	public static String substring(String s, int from, int to)
	{
		int n = s.length();
		if (from < 0) from += n;
		if (to < 0) to += n;
		from = Math.max(0, Math.min(from, n));
		to = Math.max(0, Math.min(to, n));
		// Trace: "a.txt" with 0 and -4 gives to = 1, so "a"; from 2 and to 1 give "".
		if (to <= from) return "";
		return s.substring(from, to);
	}

	public static String substringFrom(String s, int from)
	{
		return substring(s, from, s.length());
	}

	/**
	 * Splits at each literal sep and keeps empty fields, the trailing ones too.
	 */
	public static String[] split(String s, String sep)
	{
		java.util.ArrayList<String> parts = new java.util.ArrayList<String>();
		int start = 0;
		int at;
		// An empty separator skips the loop, so the whole string comes back as one field; "a,,b,"
		// split at "," gives a, empty, b, empty.
		while (sep.length() > 0 && (at = s.indexOf(sep, start)) != -1)
		{
			parts.add(s.substring(start, at));
			start = at + sep.length();
		}
		parts.add(s.substring(start));
		return parts.toArray(new String[0]);
	}

	public static String fromCharCodes(int[] codes)
	{
		StringBuilder text = new StringBuilder();
		for (int code : codes)
		{
			// Each code is a full code point, so values above 0xFFFF become surrogate pairs and an
			// invalid code point throws.
			text.appendCodePoint(code);
		}
		return text.toString();
	}
}
