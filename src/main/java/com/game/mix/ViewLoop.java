/*
 * Runs the game one tick at a time on the activity's handler. start drops any pending tick and
 * posts one, stop clears running and the pending tick, and each run creates the app once, updates
 * it, clears touch hits, draws into the view's canvas, invalidates the view and reposts itself.
 */
package com.game.mix;

/**
 * The frame loop of the game app: ticks on the main looper at the rate Engine.setUpdateRate sets.
 * Each tick updates the app, then draws it into the view's frame bitmap.
 */
class ViewLoop implements Runnable
{
    Activity2 runtime;
    BaseApplication app;
    int rate = 60;
    boolean running;
    boolean created;

    ViewLoop(Activity2 runtime, BaseApplication app)
    {
        this.runtime = runtime;
        this.app = app;
    }

    void start()
    {
        running = true;
        // Removing first keeps a second start from running two chains of ticks.
        runtime.handler.removeCallbacks(this);
        runtime.handler.post(this);
    }

    void stop()
    {
        running = false;
        runtime.handler.removeCallbacks(this);
    }

    public void run()
    {
        // A tick already queued when stop ran returns here without reposting.
        if (!running)
            return;
        Activity2.ViewBase view = runtime.view;
        try
        {
            // The app is created on the first tick after the view has its size.
            if (view.frame != null)
            {
                if (!created)
                {
                    created = true;
                    app.onCreate();
                }
                app.onFrame();
                // Hits are cleared after onFrame has read them, so they are gone before the next
                // update.
                RegisterBridge.backend.clearHits();
                // Binding clears the frame to black.
                Assets.setCanvas(view.canvas);
                app.onPostUpdate();
                Assets.setCanvas(null);
                view.invalidate();
            }
        }
        catch (RuntimeException x)
        {
            // A RuntimeException stops the loop, is handed to handleError and finishes the
            // activity; other throwables are not caught here.
            stop();
            runtime.handleError(x);
            runtime.activity.finish();
            return;
        }
        if (running)
            runtime.handler.postDelayed(this, 1000 / rate);
    }
}
