/*
 * Android activity base that forwards lifecycle callbacks to each ActivityListener in
 * controller.listeners. For most of them it calls the platform handler first; onActivityResult and
 * onBackPressed skip the platform handler. A subclass assigns view and controller, and every
 * forwarding method reads controller.listeners, so both must be set before those callbacks arrive.
 * Window focus, not pause and resume, drives suspending and resuming the view and the controller.
 */
package com.game.mix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

abstract class BaseActivity extends Activity
{
    BaseGameView view;
    Activity2 controller;

    public abstract static class BaseGameView extends Activity2.ViewBase
    {
        public BaseGameView(Context context,AttributeSet attrs)
        {
            super(context, attrs);
        }
    }

    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        for (ActivityListener item:controller.listeners)
            item.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back is not passed to the platform. Instead two key codes are injected into the controller,
     * each dispatched twice, with a first argument of 1 and then 2.
     */
    public void onBackPressed()
    {
        controller.dispatchKey(1,27);
        controller.dispatchKey(2,27);
        controller.dispatchKey(1,416);
        controller.dispatchKey(2,416);
    }

    protected void onDestroy()
    {
        super.onDestroy();
        for (ActivityListener item:controller.listeners)
            item.onDestroy();
    }

    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        for (ActivityListener item:controller.listeners)
            item.onNewIntent(intent);
    }

    public void onPause()
    {
        super.onPause();
        for (ActivityListener item:controller.listeners)
            item.onPause();
    }

    public void onRestart()
    {
        super.onRestart();
        for (ActivityListener item:controller.listeners)
            item.onRestart();
    }

    public void onResume()
    {
        super.onResume();
        for (ActivityListener item:controller.listeners)
            item.onResume();
    }

    protected void onSaveInstanceState(Bundle savedState)
    {
        super.onSaveInstanceState(savedState);
        for (ActivityListener item:controller.listeners)
            item.onSaveInstanceState(savedState);
    }

    public void onStart()
    {
        super.onStart();
        for (ActivityListener item:controller.listeners)
            item.onStart();
    }

    public void onStop()
    {
        super.onStop();
        for (ActivityListener item:controller.listeners)
            item.onStop();
    }

    /**
     * On gaining focus the view resumes before the controller. On losing it the controller
     * suspends before the view pauses, mirroring that order.
     */
    public void onWindowFocusChanged(boolean hasFocus)
    {
        if (hasFocus)
        {
            view.onResume();
            controller.resume();
        }
        else
        {
            controller.suspend();
            view.onPause();
        }
    }
}
