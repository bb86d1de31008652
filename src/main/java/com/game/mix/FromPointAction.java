/*
 * Tween action that moves a sprite toward a fixed point with per-axis easing. onAttach captures
 * the start position. update advances elapsed and places the sprite through Easing2.ease, using
 * start, distance and duration. isFinished snaps to the exact target, queues any next action and
 * then notifies the listener.
 */
package com.game.mix;

/**
 * Eases the sprite from its position at attach time to the target over duration milliseconds.
 * easeX and easeY go to Easing2.ease, one per axis.
 */
class FromPointAction extends Action2
{
    float targetX;
    float targetY;
    int duration;

    Toggleable listener;

    int elapsed;

    int easeX;
    int easeY;

    float originX;
    float originY;

    public void setParams(float x,float y,int duration,Toggleable listener,int easeX,int easeY)
    {
        this.targetX = x;
        this.targetY = y;
        this.duration = duration;
        this.listener = listener;
        this.easeX = easeX;
        this.easeY = easeY;

        // An easeY of -1 means easeX is used for both axes.
        if (easeY == -1)
            this.easeY = easeX;
        this.started = false;
    }

    public FromPointAction reuse(float x,float y,int duration,Toggleable listener,int easeX,int easeY)
    {
        super.self();
        setParams(x, y, duration, listener, easeX, easeY);
        return this;
    }

    public void onAttach(Sprite target)
    {
        this.elapsed = 0;
        this.originX = target.getX();
        this.originY = target.getY();
    }

    public void update(Sprite target,int delta)
    {
        this.elapsed = this.elapsed + delta;
      
        // The change passed is target minus origin, so at elapsed = duration each axis lands on
        // its target. For example, origin 10 and target 50 pass s = 10 and c = 40.
        target.setPosition(
            Easing2.ease(this.easeX, this.elapsed, this.originX, this.targetX - this.originX, this.duration)
            , Easing2.ease(this.easeY, this.elapsed, this.originY, this.targetY - this.originY, this.duration));
    }

    public boolean isFinished(Sprite target,int delta)
    {
        if (this.elapsed >= this.duration)
        {
            // The last update may have run with elapsed past duration, so the position is set to
            // the exact target.
            target.setPosition(this.targetX, this.targetY);
      
            if (this.getNext() != null)
                getTarget().addHandler(this.getNext());
      
            if (this.listener != null)
                this.listener.onAction(this, target);
      
            return true;
        }
        return false;
    }

    public FromPointAction()
    {
      super();
      targetX = 0;
      targetY = 0;
      duration = 0;
      listener = null;
      elapsed = 0;
      originX = 0;
      originY = 0;
      easeX = 0;
      easeY = 0;
    }
}
