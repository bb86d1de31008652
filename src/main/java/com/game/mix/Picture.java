/*
 * Holds a JSON array as a list of Values and writes it back as text by joining each element's
 * toJson between brackets.
 */
package com.game.mix;

/**
 * JSON array value, kind 6. A saved puzzle word keeps its revealed cells in one: element i is 1
 * when cell i is shown.
 */
class Picture extends Value
{
    java.util.ArrayList<Value> elements = new java.util.ArrayList<Value>();

    public final Picture init()
    {
        super.chain();
        kind = 6;
        return this;
    }

    public final void add(Value element)
    {
        elements.add(element);
    }

    public final boolean isRevealed(int i)
    {
        // An index past the end counts as not revealed, so a shorter saved array reads its missing
        // cells as hidden.
        return i < elements.size() && elements.get(i).asInt() == 1;
    }

    @Override
    public final String asString()
    {
        // Capacity 2n + 2 fits every piece: 3 elements give 3 values, 2 commas and 2 brackets, 7
        // pieces within 8.
        StringList buff = new StringList().setCapacity(elements.size() * 2 + 2);
        buff.add("[");
        for (int i = 0; i < elements.size(); i++)
        {
            if (i > 0) buff.add(",");
            buff.add(elements.get(i).toJson());
        }
        buff.add("]");
        return buff.join();
    }
}
