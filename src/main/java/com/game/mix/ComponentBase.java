package com.game.mix;

abstract class ComponentBase 
{
    AbstractComparator owner;
    public ComponentBase chain()
    {
        return this;
    }

    /**
     * Delegates to the subclass's iterator. owner stays null until setOwner is called.
     */
    public Enumerator newIterator()
    {
        return iterator();
    }

    public abstract Enumerator iterator();

    public AbstractComparator getOwner()
    {
        return this.owner;
    }

    public void setOwner(AbstractComparator owner)
    {
        this.owner = owner;
    }

    ComponentBase()
    {
        owner=null;
    }
}
