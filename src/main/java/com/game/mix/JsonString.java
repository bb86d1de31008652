/*
 * JSON string value that keeps the decoded text and, when known, its quoted JSON form. toJson
 * builds that form on first use if it is still empty and caches it.
 */
package com.game.mix;

class JsonString extends Value
{
    String text;
    String quoted;

    public JsonString initWith(String newText, boolean raw)
    {
        super.chain();
        kind = 5;
    
        // Non-raw input is taken as already-escaped JSON: text gets the unescaped form, and quoted
        // wraps the input unchanged. Raw input sets only text, so on a new instance quoted stays
        // empty and toJson escapes text on demand.
        if (!raw)
        {
            this.text = InputFlags.unescape(newText);
            this.quoted = "\"" + newText + "\"";
        }
        else
        {
            this.text = newText;
        }
    
        return this;
    }

    public boolean matches(Value rhs)
    {
        return rhs.kind == kind && rhs.asString().compareTo(this.text) == 0;
    }

    public String toJson()
    {
        if (quoted.compareTo("") == 0)
        {
            quoted = "\"" + InputFlags.escape(text) + "\"";
        }
        return this.quoted;
    }

    public String asString()
    {
        return text;
    }

    JsonString()
    {
        super();
        text = "";
        quoted = "";
    }
}
