package com.game.mix;

/**
 * Eases the sprite from its position at attach time to the target over duration milliseconds.
 * fromX and fromY go to Easing2.ease, one per axis.
 */
class FromPointAction extends Action2
{
    float targetX;
    float targetY;
    int duration;

    Toggleable listener;

    int elapsed;

    int fromX;
    int fromY;

    float originX;
    float originY;

    public void setParams(float x,float y,int duration,Toggleable listener,int fromX,int fromY)
    {
        this.targetX = x;
        this.targetY = y;
        this.duration = duration;
        this.listener = listener;
        this.fromX = fromX;
        this.fromY = fromY;

        // A fromY of -1 means the x value is used for both axes.
        if (fromY == -1)
            this.fromY = fromX;
        // Cleared so a reused action starts again.
        this.started = false;
    }

    public FromPointAction reuse(float x,float y,int duration,Toggleable listener,int fromX,int fromY)
    {
        super.self();
        setParams(x, y, duration, listener, fromX, fromY);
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
      
        // elapsed can pass duration before isFinished runs, so the easing may be evaluated past
        // its end for one frame.
        target.setPosition(
            Easing2.ease(this.fromX, this.elapsed, this.originX, this.targetX - this.originX, this.duration)
            , Easing2.ease(this.fromY, (float)this.elapsed, this.originY, this.targetY - this.originY, this.duration));
    }

    public boolean isFinished(Sprite target,int delta)
    {
        // Snaps exactly to the target and queues the next action before the listener is told.
        if (this.elapsed >= this.duration)
        {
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
      fromX = 0;
      fromY = 0;
    }
}
