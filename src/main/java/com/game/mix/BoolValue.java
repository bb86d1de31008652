/*
 * Boolean node of the JSON value tree: withValue sets kind 2 and the flag, and the conversions
 * give 1 or 0 and "true" or "false".
 */
package com.game.mix;

/**
 * JSON boolean value, kind 2.
 */
class BoolValue extends Value
{
    boolean value = false;

    public final BoolValue withValue(boolean value)
    {
        super.chain();
        kind = 2;
        this.value = value;
        return this;
    }

    @Override
    public final boolean matches(Value other)
    {
        // Equal only to another kind-2 value holding the same flag.
        return other.kind == kind && other.asBoolean() == value;
    }

    @Override
    public final boolean asBoolean()
    {
        return value;
    }

    @Override
    public final int asInt()
    {
        return value ? 1 : 0;
    }

    @Override
    public final String asString()
    {
        return value ? "true" : "false";
    }
}
