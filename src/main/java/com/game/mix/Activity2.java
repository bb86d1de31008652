/*
 * Ties the Android activity to the engine. The constructor registers the instance as
 * Engine.delegate and adds a listener that stops the loop on destroy. configure installs the input
 * backend and audio player and builds the ViewLoop, and start, suspend and resume drive that loop
 * while telling the game app to stop or start. Keys from the activity go to the backend and Back
 * also reaches the app, while touches arrive through ViewBase. Sound assets are copied into the
 * cache directory so the pool can load them by path.
 */
package com.game.mix;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The runtime behind the activity: engine delegate, frame loop owner, key entry and sound loader.
 */
class Activity2
{
    BaseActivity activity;
    ViewBase view;
    List<ActivityListener> listeners;
    Handler handler;
    ViewLoop loop;
    boolean suspended;

    /**
     * The game view. It keeps the last frame in a bitmap and passes touches to the input device.
     */
    public static class ViewBase extends View
    {
        /**
         * Null until the view first gets a non-empty size, so onDraw draws nothing before then.
         */
        Bitmap frame;
        Canvas canvas;

        public ViewBase(Context context, AttributeSet attrs)
        {
            super(context, attrs);
        }

        protected void onSizeChanged(int w, int h, int oldw, int oldh)
        {
            super.onSizeChanged(w, h, oldw, oldh);
            // createBitmap rejects a zero width or height, so an empty layout keeps the old bitmap
            // and canvas.
            if (w <= 0 || h <= 0)
                return;
            frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(frame);
            // A size change after the game was created resets what depends on the old size.
            if (Engine.delegate.loop != null && Engine.delegate.loop.created)
                Engine.app.onResize();
        }

        protected void onDraw(Canvas c)
        {
            if (frame != null)
                c.drawBitmap(frame, 0, 0, null);
        }

        public boolean onTouchEvent(MotionEvent e)
        {
            if (RegisterBridge.backend != null)
                RegisterBridge.backend.onTouch(e);
            // Always claims the event, so Android keeps sending the rest of the gesture, its moves
            // and ups, to this view.
            return true;
        }

        void onResume()
        {
        }

        void onPause()
        {
        }
    }

    public Activity2(BaseActivity a, BaseActivity.BaseGameView v)
    {
        activity = a;
        view = v;
        // Set first, since Engine and Assets reach the runtime only through this static.
        Engine.delegate = this;
        listeners = new ArrayList<ActivityListener>();
        handler = new Handler(Looper.getMainLooper());
        // The loop must not post to the main looper after the activity is gone.
        listeners.add(new ActivityListener()
        {
            public void onDestroy()
            {
                if (loop != null)
                    loop.stop();
            }
        });
    }

    static Activity2 getInstance()
    {
        return Engine.delegate;
    }

    Activity getActivity()
    {
        return activity;
    }

    Context getContext()
    {
        return activity;
    }

    View getRootView()
    {
        return view;
    }

    Handler getHandler()
    {
        return handler;
    }

    ViewLoop getLoop()
    {
        return loop;
    }

    /**
     * Called by BaseApplication.create once the game app exists: hands on the devices that
     * GameSetup.initializeSettings reset and makes the loop for the app.
     */
    public void configure(EngineConfig config)
    {
        RegisterBridge.setBackend(new Backend());
        AudioBridge.setPlayer(new SoundManager2());
        // Only configure creates the loop; before it, start does nothing and suspend returns
        // early.
        loop = new ViewLoop(this, Engine.app);
    }

    void start()
    {
        if (loop != null)
            loop.start();
    }

    /**
     * Type 1 is a key press, 2 a release. Key 416 is Back, which the game app gets as onBack.
     */
    void dispatchKey(int type, int code)
    {
        if (RegisterBridge.backend != null)
            RegisterBridge.backend.onKey(type, code);
        // Back reaches the app only after the loop has created it; the backend records the press
        // either way.
        if (type == 1 && code == 416 && loop != null && loop.created)
            Engine.app.onBack();
    }

    void suspend()
    {
        // Only a running loop is suspended, so a second suspend, or one before start, leaves
        // suspended false and the next resume does nothing.
        if (loop == null || !loop.running)
            return;
        suspended = true;
        if (loop.created)
            Engine.app.onStop();
        AudioBridge.player.pauseAll();
        loop.stop();
    }

    void resume()
    {
        if (!suspended)
            return;
        suspended = false;
        AudioBridge.player.resumeAll();
        if (loop.created)
            Engine.app.onStart();
        loop.start();
    }

    void handleError(RuntimeException x)
    {
        Log.e("[MONKEY]", "Runtime error", x);
    }

    /**
     * Loads the sound asset at path (monkey://data/...) into pool through a cache file, since
     * SoundPool loads by path. Returns the sample id, or 0 when it fails.
     */
    int loadSoundId(String path, SoundPool pool)
    {
        try
        {
            byte[] data = Engine.read(path);
            // The cache file takes the last path segment as its name, e.g. data/sfx/pop.wav is
            // written as pop.wav in the cache directory.
            File f = new File(activity.getCacheDir(), path.substring(path.lastIndexOf('/') + 1));
            OutputStream out = new FileOutputStream(f);
            out.write(data);
            out.close();
            // Priority 1 goes to SoundPool.load; any failure to read the asset or write the cache
            // file falls to the catch and gives 0.
            return pool.load(f.getPath(), 1);
        }
        catch (Exception e)
        {
            return 0;
        }
    }
}
