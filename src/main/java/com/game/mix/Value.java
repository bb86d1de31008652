/*
 * Base of the JSON value types: kind stays 0 until a subclass's init sets it, the accessors give
 * empty, zero or false unless overridden, and toJson reuses asString, which Picture uses to write
 * its elements.
 */
package com.game.mix;

/**
 * Base of the JSON values. kind tells them apart (1 object, 2 boolean, 3 float, 4 int, 5 string,
 * 6 array, 7 null, 9 non-data); it is set by each value's init method.
 */
abstract class Value
{
    int kind = 0;

    public final Value chain()
    {
        return this;
    }

    // The same object only, unless a value type compares its contents.
    public boolean matches(Value rhs)
    {
        return rhs == this;
    }

    public String asString()
    {
        return "";
    }

    public int asInt()
    {
        return 0;
    }

    public float asFloat()
    {
        return 0;
    }

    public boolean asBoolean()
    {
        return false;
    }

    // JSON text of the value; by default its asString.
    public String toJson()
    {
        return asString();
    }
}
