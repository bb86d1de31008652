/*
 * Action that moves a sprite toward a target point at a fixed speed. onAttach works out the
 * velocity and the trip time, and stores the velocity in the sprite's scratchPoint. update places
 * the sprite at start plus velocity times elapsed seconds. isFinished snaps to the target, clears
 * scratchPoint, queues any next action and notifies the listener. update reads velocity from
 * scratchPoint rather than velx and vely, so anything else writing scratchPoint during the move
 * changes its path.
 */
package com.game.mix;

/**
 * Moves the sprite in a straight line at constant speed. speed is in units per
 * second.
 */
class MoveToAction extends Action2
{
    float targetX;
    float targetY;
    int totalTime;
    float speed;

    Toggleable listener;

    int elapsed;
    float startX;
    float startY;
    float velx;
    float vely;

    /**
     * Only the goal is stored here. Nothing is computed until onAttach, where the sprite's
     * position at that moment becomes the start.
     */
    public void setParams(Sprite target,float x,float y,float speed,Toggleable listener)
    {
        this.targetX = x;
        this.targetY = y;
        this.speed = speed;
        this.listener = listener;
    }
    
    public MoveToAction reuse(Sprite target,float x, float y, float speed, Toggleable listener)
    {
        super.self();
        setParams(target, x, y, speed, listener);
        return this;
    }
    
    public void onAttach(Sprite target)
    {
        this.elapsed = 0;
        this.startX = target.getX();
        this.startY = target.getY();
        
        // Example: distance 200 at speed 100 gives a velocity of 100 units/s and totalTime 2000
        // ms. A distance of 0 gives NaN velocities and totalTime 0.
        float distance = MathUtil2.distance(this.targetX, this.targetY, target.getX(), target.getY());

        this.velx = (this.targetX - target.getX()) / distance * this.speed;
        this.vely = (this.targetY - target.getY()) / distance * this.speed;
    
        target.scratchPoint.x = this.velx;
        target.scratchPoint.y = this.vely;
    
        // Truncated to whole milliseconds; for example, distance 150 at speed 100 gives 1500. A
        // speed of 0 makes the quotient infinite, which the int cast turns into Integer.MAX_VALUE.
        this.totalTime = (int) ((distance / this.speed) * 1000);
    }

    public void update(Sprite target,int delta)
    {
        this.elapsed = this.elapsed + delta;
    
        // Elapsed milliseconds are converted to seconds because the velocity is per second. For
        // example, 500 ms at velocity 100 moves 50 units.
        float t = (float)this.elapsed / 1000;
        
        target.setPosition(
            this.startX + target.scratchPoint.x * t,
            this.startY + target.scratchPoint.y * t);
    }
    
    public boolean isFinished(Sprite target,int delta)
    {
        if (this.elapsed >= this.totalTime)
        {
            // scratchPoint is zeroed so the sprite no longer carries the finished move's velocity.
            target.scratchPoint.x = 0;
            target.scratchPoint.y = 0;
            target.setPosition(this.targetX, this.targetY);
        
            if (this.getNext() != null)
                getTarget().addHandler(getNext());
            
            if (this.listener != null)
                this.listener.onAction(this, target);
        
            return true;
        }
        return false;
    }

    public MoveToAction()
    {
        super();
        targetX = 0;
        targetY = 0;
        speed = 0;
        listener = null;
        elapsed = 0;
        startX = 0;
        startY = 0;
        velx = 0;
        vely = 0;
        totalTime = 0;
    }
}
