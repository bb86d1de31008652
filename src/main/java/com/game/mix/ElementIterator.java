package com.game.mix;

class ElementIterator extends ListEnumerator2 {

    ActorList source = null;

    @Override
    public final boolean hasNext() {
        checkConcurrency();
        int n = this.cursor;
        return (n < this.source.size);
    }

    @Override
    public final Sprite next() {
        checkConcurrency();
        int n = this.cursor;
        this.mark = n;
        this.cursor = (n + 1);
        // Call hasNext first. next does no range check of its own, and mark keeps the index just
        // returned.
        return (Sprite) ArrayUtil.cast(Sprite.class, this.source.elements[n]);
    }

    /**
     * start must run before iterating. It records modCount so checkConcurrency can detect changes
     * to the list.
     */
    public final ElementIterator start(ActorList c) {
        super.setList(c);
        this.source = c;
        this.expectedModCount = c.modCount;
        return this;
    }
}
