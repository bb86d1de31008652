/*
 * Timer action that counts milliseconds. Once duration is reached it notifies its listener and
 * adds any next action to the target. With repeat set it restarts the count and stays attached;
 * otherwise isFinished reports true and the action ends.
 */
package com.game.mix;

class DelayAction extends Action2
{
    int duration;
    Toggleable listener;
    int elapsed;
    int id;
    boolean repeat;

    public int getId()
    {
        return this.id;
    }

    public void setParams(int duration,int id,Toggleable listener,boolean repeat)
    {
        this.duration = duration;
        this.listener = listener;
        this.id = id;
        this.repeat = repeat;
    }

    public DelayAction reuse(int duration,int id,Toggleable listener,boolean repeat)
    {
        super.self();
        setParams(duration, id, listener, repeat);
        return this;
    }

    public void reset()
    {
        this.elapsed = 0;
    }

    public void onAttach(Sprite target)
    {
        this.elapsed = 0;
    }

    public void update(Sprite target,int delta)
    {
        this.elapsed = this.elapsed + delta;
    }

    /**
     * The listener fires before the next action is queued. Example: with duration 500 and deltas
     * of 200, it fires on the third frame at elapsed 600. A repeating delay then restarts from 0
     * and drops the extra 100, and it re-adds the next action each cycle.
     */
    public boolean isFinished(Sprite target,int delta)
    {
        if (this.elapsed >= this.duration)
        {
            if (this.listener != null)
                this.listener.onAction(this, target);
        
            if (this.getNext() != null)
                getTarget().addHandler(this.getNext());
        
            if (this.repeat)
                this.reset();
            else
                return true;
        }
        return false;
    }

    DelayAction()
    {
        super();
        duration = 0;
        listener = null;
        elapsed = 0;
        id = 0;
        repeat = false;
    }
}
