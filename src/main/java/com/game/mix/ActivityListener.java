/*
 * Mirrors the Android activity lifecycle callbacks with the same names and arguments. A subclass
 * overrides only the calls it needs, as the anonymous listener in Activity2 overrides onDestroy to
 * stop the loop.
 */
package com.game.mix;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the activity's lifecycle calls through Activity2.listeners; every call does nothing
 * unless overridden.
 */
abstract class ActivityListener
{
    public void onCreate(Bundle savedInstanceState)
    {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    public void onDestroy()
    {
    }

    public void onNewIntent(Intent intent)
    {
    }

    public void onPause()
    {
    }

    public void onRestart()
    {
    }

    public void onResume()
    {
    }

    public void onSaveInstanceState(Bundle savedState)
    {
    }

    public void onStart()
    {
    }

    public void onStop()
    {
    }
}
