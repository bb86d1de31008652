package com.game.mix;

abstract class ComponentBase 
{
    AbstractComparator owner;
    public ComponentBase chain()
    {
        return this;
    }

    /**
     * Delegates to the subclass's createNode. owner stays null until setOwner is called.
     */
    public Enumerator buildNode()
    {
        return createNode();
    }

    public abstract Enumerator createNode();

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
