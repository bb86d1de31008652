/*
 * Base for comparators: subclasses define compare over two untyped objects.
 */
package com.game.mix;

abstract class AbstractComparator {

    public final AbstractComparator self() {
        return this;
    }

    public abstract int compare(Object obj, Object obj2);
}
