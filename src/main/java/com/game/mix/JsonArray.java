package com.game.mix;

/**
 * Growable list of JsonObject. modCount is bumped on every add and every regrowth.
 */
class JsonArray extends ResettableItem
{
    Object[] elements;
    int count;

    public JsonArray init()
    {
        super.reset();
        // Starts with capacity 10.
        elements = new Object[10];
        return this;
    }

    public boolean add(JsonObject e)
    {
        if (count+1 > ArrayUtil.length(elements))
        {
            ensureCapacity(count+1);
        }
        elements[count] = e;
        count = count + 1;
        modCount = modCount + 1;
        return true;
    }

    public void ensureCapacity(int cap)
    {
        int old = ArrayUtil.length(elements);
        if (cap > old)
        {
            // Grows by half plus one, so 10 becomes 16. From an empty array 0 becomes 1, so cap
            // wins when it is larger.
            int n = (old*3/2)+1;
            if (n < cap)
                n = cap;
            elements = ArrayUtil.copyOf(elements, n, Object.class);
            modCount = modCount + 1;
        }
    }

    public JsonObject get(int i)
    {
        // The range check runs only when rangeCheck is set and only logs. An index past the array
        // length still throws from the array access.
        if (rangeCheck)
            checkIndex(i);
        return (JsonObject)ArrayUtil.cast(JsonObject.class, elements[i]);
    }

    public void checkIndex(int i)
    {
        if (i<0 || i>=count)
            ArrayUtil.log(
                "ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(i)+
                " is not 0<=index<"+String.valueOf(count));
    }

    public int size()
    {
        return count;
    }

    JsonArray()
    {
        super();
        elements = new Object[0];
        count = 0;
    }
}
