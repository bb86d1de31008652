package com.game.mix;

/**
 * Array-backed list. modCount is bumped on every regrowth and removal.
 */
abstract class ObjectQueue 
    extends Resettable
{
    Object[] elements;
    int count;



    public ObjectQueue initQueue()
    {
        super.reset();
        this.elements = new Object[10];
        return this;
    }

    public void ensureCapacity(int cap)
    {
        int old = ArrayUtil.length(elements);
        if (cap > old)
        {
            // Grows by half plus one, so 10 becomes 16. From an empty array cap is used directly.
            int grown = (old*3/2)+1;
            if (grown < cap)
                grown = cap;
            elements = ArrayUtil.copyOf(elements, grown, Object.class);
            modCount++;
        }
    }

    public void checkIndex(int i)
    {
        if (i<0 || i>=count)
            ArrayUtil.log(
                "ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(i)+
                " is not 0<=index<"+String.valueOf(count));
    }

    /**
     * Shifts later elements left and clears the last slot, so the removed item is not kept. The
     * check runs only when rangeCheck is set and only logs. On an empty list the array access
     * throws.
     */
    public NumberBox removeAt(int i)
    {
        if (rangeCheck)
            this.checkIndex(i);
        NumberBox oldValue;
        oldValue=(NumberBox)ArrayUtil.cast(NumberBox.class, this.elements[i]);
        while (i<this.count-1)
        {
            this.elements[i]=this.elements[i+1];
            i++;
        }
        elements[count-1]=null;
        count--;
        modCount++;
        return oldValue;
    }

    public int size()
    {
        return count;
    }

    ObjectQueue()
    {
        super();
        elements = new Object[0];
        count = 0;
    }
}
