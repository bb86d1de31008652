/*
 * Holds a float Value of kind 3 that is parsed from text only when first read. setLazyText stores
 * the text and marks it pending, and each accessor calls parsePending first, which parses once and
 * clears the flag.
 */
package com.game.mix;

class LazyFloat extends Value {
    float value = 0.0F;
    String text = "";
    boolean pending = false;

    @Override
    public final boolean matches(Value other)
    {
        if(pending) {
            parsePending();
        }
        // A match needs the same kind and an exact float equality with the other value's asFloat.
        return other.kind == kind && other.asFloat() == value;
    }

    @Override
    public final float asFloat()
    {
        parsePending();
        return value;
    }

    @Override
    public final int asInt()
    {
        parsePending();
        return (int) value;
    }

    @Override
    public final String asString()
    {
        parsePending();
        return String.valueOf(value);
    }

    // The text is parsed on first access.
    public final LazyFloat setLazyText(String pText)
    {
        super.chain();
        kind = 3;
        text = pText;
        pending = true;
        return this;
    }

    public final void parsePending()
    {
        if(pending) {
            // If parseFloat throws on bad text, pending stays true, so the next access parses
            // again.
            value = Float.parseFloat(text.trim());
            pending = false;
        }
    }
}
