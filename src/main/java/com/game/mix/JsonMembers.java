/*
 * Orders names by String.compareTo, by UTF-16 code units, so "Z" sorts before "a".
 */
package com.game.mix;

/**
 * Members of a JsonObject by name, in ascending name order.
 */
class JsonMembers extends RedBlackTree
{
    public final JsonMembers initialize()
    {
        super.self();
        return this;
    }

    @Override
    public final int compare(String a, String b)
    {
        return a.compareTo(b);
    }
}
