/*
 * Static switch fields, plus helpers that wrap Java values as JSON Values and convert text to and
 * from JSON string escapes.
 */
package com.game.mix;

/**
 * Input switches reset at start-up, and the JSON writing helpers.
 */
abstract class InputFlags
{
	static boolean pressed;
	static int pointerCount;
	static boolean acceptTouch;
	static boolean acceptKeys;
	// JSON output: pretty adds newlines and tabs (off, so output is compact); indentLevel is the
	// current depth while writing.
	static boolean pretty;
	static int indentLevel;

	public static Value boolValue(boolean value)
	{
		return new BoolValue().withValue(value);
	}

	public static Value intValue(int value)
	{
		return new IntValue().withValue(value);
	}

	// Keeps the text raw; toJson escapes it when written.
	public static Value stringValue(String text)
	{
		return new JsonString().initWith(text, true);
	}

	/**
	 * Escapes text for a JSON string: quote, backslash and control characters.
	 */
	public static String escape(String text)
	{
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
			case '"': out.append("\\\""); break;
			case '\\': out.append("\\\\"); break;
			case '\n': out.append("\\n"); break;
			case '\r': out.append("\\r"); break;
			case '\t': out.append("\\t"); break;
			case '\b': out.append("\\b"); break;
			case '\f': out.append("\\f"); break;
			default:
				if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
				else out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Inverse of escape; also reads \/ and any \\uXXXX.
	 */
	public static String unescape(String text)
	{
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			// A lone backslash at the very end of the text is kept as it is.
			if (c != '\\' || i + 1 == text.length())
			{
				out.append(c);
				continue;
			}
			c = text.charAt(++i);
			switch (c)
			{
			case 'n': out.append('\n'); break;
			case 'r': out.append('\r'); break;
			case 't': out.append('\t'); break;
			case 'b': out.append('\b'); break;
			case 'f': out.append('\f'); break;
			case 'u':
				// Reads the four hex digits after u; with fewer than four left, substring throws.
				out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
				i += 4;
				break;
			// The quote, backslash and slash escapes, and any unknown one, keep the escaped
			// character itself.
			default: out.append(c);
			}
		}
		return out.toString();
	}
}
