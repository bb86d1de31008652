/*
 * A recursive-descent parser: parse makes one parser over the text, and readValue decides by the
 * first non-space character, recursing for object members and array elements. pos is the single
 * cursor that every helper advances. After the top value, any leftover non-space text is an error,
 * so "1 2" fails.
 */
package com.game.mix;

/**
 * Reads JSON text into values: JsonObject, Picture (arrays), JsonString, IntValue, LazyFloat,
 * BoolValue and NullData. toJson writes them back.
 */
class JsonParser
{
    final String text;
    int pos = 0;

    JsonParser(String text)
    {
        this.text = text;
    }

    /**
     * The value that text holds, or null when it holds none (empty or blank). Malformed text
     * fails through ArrayUtil.fail.
     */
    public static Value parse(String text)
    {
        JsonParser parser = new JsonParser(text);
        // Empty or all-whitespace text yields null rather than an error.
        if (!parser.skipSpace()) return null;
        Value value = parser.readValue();
        if (parser.skipSpace()) parser.error();
        return value;
    }

    // Skips white space; returns whether any text is left.
    final boolean skipSpace()
    {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        {
            pos++;
        }
        return pos < text.length();
    }

    final void error()
    {
        ArrayUtil.fail("JSON: unexpected text at " + String.valueOf(pos));
    }

    // Reads c after any white space.
    final void expect(char c)
    {
        if (!skipSpace() || text.charAt(pos) != c) error();
        pos++;
    }

    // Reads the comma or the closing character after a member or element; true when closed.
    final boolean closes(char close)
    {
        if (!skipSpace()) error();
        char c = text.charAt(pos++);
        if (c != ',' && c != close) error();
        return c == close;
    }

    final Value readValue()
    {
        if (!skipSpace()) error();
        char c = text.charAt(pos);
        if (c == '{')
        {
            JsonObject object = new JsonObject().initAsObject();
            pos++;
            skipSpace();
            // An empty object, {} or { }, returns at once; otherwise each member must start with a
            // quote.
            if (pos < text.length() && text.charAt(pos) == '}')
            {
                pos++;
                return object;
            }
            for (;;)
            {
                expect('"');
                // Member names are unescaped here, while string values below keep their escaped
                // body.
                String name = InputFlags.unescape(readStringBody());
                expect(':');
                object.putValue(name, readValue());
                // After each member a comma continues and } ends the object; anything else, or the
                // end of the text, fails.
                if (closes('}')) return object;
            }
        }
        if (c == '[')
        {
            Picture array = new Picture().init();
            pos++;
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == ']')
            {
                pos++;
                return array;
            }
            for (;;)
            {
                // Elements follow the same comma-or-close rule with ].
                array.add(readValue());
                if (closes(']')) return array;
            }
        }
        if (c == '"')
        {
            pos++;
            return new JsonString().initWith(readStringBody(), false);
        }
        // The literals match prefixes only, so text such as trueX fails later, at the next
        // separator or the leftover check.
        if (text.startsWith("true", pos))
        {
            pos += 4;
            return new BoolValue().withValue(true);
        }
        if (text.startsWith("false", pos))
        {
            pos += 5;
            return new BoolValue().withValue(false);
        }
        if (text.startsWith("null", pos))
        {
            pos += 4;
            return new NullData().initNull();
        }
        int start = pos;
        // Collects any run of sign, digit, dot and exponent characters, so 1.5e3 is one token; its
        // form is not checked further here.
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) != -1)
        {
            pos++;
        }
        String number = text.substring(start, pos);
        if (number.length() == 0) error();
        // Without a dot or an exponent the token is an int, so 42 gives IntValue 42;
        // Integer.parseInt throws for text such as a lone - or for values beyond the int range.
        if (number.indexOf('.') == -1 && number.indexOf('e') == -1 && number.indexOf('E') == -1)
        {
            return new IntValue().withValue(Integer.parseInt(number));
        }
        // Other tokens, such as 2.5 or 1e3, stay as text inside a LazyFloat.
        return new LazyFloat().setLazyText(number);
    }

    // Reads up to the closing quote and returns the text between, still escaped.
    final String readStringBody()
    {
        int start = pos;
        while (pos < text.length() && text.charAt(pos) != '"')
        {
            // A backslash skips the next character, so an escaped quote does not end the string.
            if (text.charAt(pos) == '\\') pos++;
            pos++;
        }
        // A missing closing quote fails.
        if (pos >= text.length()) error();
        // pos++ steps past the closing quote after the body has been cut out.
        return text.substring(start, pos++);
    }
}
