/*
 * Walks an ActorList in order, returning each element cast to Sprite. start must run first: it
 * binds the list and snapshots its modCount.
 */
package com.game.mix;

class ElementIterator extends ListEnumerator2 {

    ActorList source = null;

    @Override
    public final boolean hasNext() {
        checkConcurrency();
        return (this.cursor < this.source.size);
    }

    @Override
    public final Sprite next() {
        checkConcurrency();
        int index = this.cursor;
        // mark keeps the index just returned, and cursor moves one past it.
        this.mark = index;
        this.cursor = (index + 1);
        return (Sprite) ArrayUtil.cast(Sprite.class, this.source.elements[index]);
    }

    public final ElementIterator start(ActorList list) {
        super.setList(list);
        this.source = list;
        // expectedModCount is the value that checkConcurrency is run against before each step.
        this.expectedModCount = list.modCount;
        return this;
    }
}
