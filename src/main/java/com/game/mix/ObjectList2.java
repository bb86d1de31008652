/*
 * Keeps a growable array of Action2 entries, using identity for contains and remove and counting
 * changes in modCount. count is the number of live slots; slots from count up to the array length
 * are empty.
 */
package com.game.mix;

class ObjectList2 extends ListBase {
    Object[] elements = new Object[0];
    int count = 0;

    public final ObjectList2 reset()
    {
        super.resetBase();
        // Replaces any contents with an empty array of capacity 10 without resetting count.
        elements = new Object[10];
        return this;
    }

    public final boolean add(Action2 action)
    {
        if(count + 1 > ArrayUtil.length(elements)) {
            ensureCapacity(count + 1);
        }
        elements[count] = action;
        count++;
        modCount++;
        return true;
    }

    public final void clear()
    {
        // Nulls the used slots so they hold no references, but keeps the capacity.
        for(int i = 0; i < count; i++) {
            elements[i] = null;
        }
        modCount++;
        count = 0;
    }

    public final boolean contains(Action2 action)
    {
        for(int i = 0; i < count; i++) {
            if(elements[i] == action) {
                return true;
            }
        }
        return false;
    }

    public final void ensureCapacity(int minCapacity)
    {
        int newCapacity, oldCapacity;
        oldCapacity = ArrayUtil.length(elements);
        if(minCapacity > oldCapacity) {
            // Grows by about half: capacity 10 becomes 16, and 0 becomes 1.
            newCapacity = 3 * oldCapacity / 2 + 1;
            if(newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            elements = ArrayUtil.copyOf(elements, newCapacity, Object.class);
            modCount++;
        }
    }

    public final Action2 get(int index)
    {
        // checkIndex only logs a message and does not throw, so the array access below still runs.
        if(checkBounds) {
            checkIndex(index);
        }
        return (Action2) ArrayUtil.cast(Action2.class, elements[index]);
    }

    public final void checkIndex(int index)
    {
        if(index < 0 || index >= count) {
            ArrayUtil.log("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(index) + " is not 0<=index<" + String.valueOf(count));
        }
    }

    public final boolean remove(Action2 action)
    {
        for(int i = 0; i < count; i++) {
            if(elements[i] == action) {
                removeAt(i);
                modCount++;
                return true;
            }
        }
        return false;
    }

    public final Action2 removeAt(int index)
    {
        if(checkBounds) {
            checkIndex(index);
        }
        Action2 existing = (Action2) ArrayUtil.cast(Action2.class, elements[index]);
        // Shifts later entries left by one. For example, removing index 1 from a, b, c leaves a, c
        // and nulls the old last slot.
        while(index < count - 1) {
            elements[index] = elements[index + 1];
            index++;
        }
        elements[count - 1] = null;
        count--;
        modCount++;
        return existing;
    }

    public final int size()
    {
        return count;
    }
}
