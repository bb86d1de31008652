package com.game.mix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Plays the game as a person would under Robolectric: starts MonkeyGame as Android starts it,
 * keeps its frame loop running and feeds it taps, drags and Back on the 720 x 1280 px game view.
 */
class Driver
{
    ActivityController<MonkeyGame> controller;
    MonkeyGame activity;

    Driver start()
    {
        controller = Robolectric.buildActivity(MonkeyGame.class).setup();
        controller.windowFocusChanged(true);
        activity = controller.get();
        return waitMs(1000);
    }

    View view()
    {
        return activity.findViewById(R.id.game_view);
    }

    Driver waitMs(long ms)
    {
        for (long t = 0; t < ms; t += 20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return this;
    }

    private void touch(int action, float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view().dispatchTouchEvent(e);
        e.recycle();
    }

    Driver tap(float x, float y)
    {
        touch(MotionEvent.ACTION_DOWN, x, y);
        waitMs(100);
        touch(MotionEvent.ACTION_UP, x, y);
        return waitMs(400);
    }

    Driver drag(float x1, float y1, float x2, float y2)
    {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        waitMs(100);
        for (int i = 1; i <= 10; i++)
        {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
            waitMs(40);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        return waitMs(600);
    }

    Driver back()
    {
        activity.onBackPressed();
        return waitMs(400);
    }

    /** Finishes the activity and starts a new one in the same process; what was saved stays. */
    Driver restart()
    {
        activity.finish();
        controller.pause().stop().destroy();
        return start();
    }

    Bitmap screen()
    {
        View v = view();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    Driver shot(String name) throws Exception
    {
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png"))
        {
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** Runs steps such as "tap 360 640; drag 100 900 300 900; back; wait 500; restart; shot a". */
    Driver run(String steps) throws Exception
    {
        for (String step : steps.split("[;\n]"))
        {
            String[] w = step.trim().split("\\s+");
            switch (w[0])
            {
                case "tap": tap(f(w[1]), f(w[2])); break;
                case "drag": drag(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
                case "back": back(); break;
                case "wait": waitMs(Long.parseLong(w[1])); break;
                case "restart": restart(); break;
                case "shot": shot(w[1]); break;
                case "": break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
        }
        return this;
    }

    private static float f(String s)
    {
        return Float.parseFloat(s);
    }
}
