/*
 * Concrete game activity. onCreate inflates the layout, finds the GameView, hides the system bars
 * and builds the GameRuntime controller, then runs game setup and each listener's onCreate before
 * starting the controller. The nested broadcast receiver handles notification broadcasts. It finds
 * a LocalNotificationManager class in this package by name and calls its static buildAndNotify
 * through reflection. Immersive mode is applied again on every resume, since the flags can be
 * cleared while the activity is in the background.
 */
package com.game.mix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class MonkeyGame extends BaseActivity
{
    public static class NotificationPublisher extends BroadcastReceiver
    {
        public static String KEY_ID = "nuts_notification_id";
        public static String KEY_HAS_SMALL_ICON = "nuts_notification_has_small_icon";
        public static String KEY_TITLE = "nuts_notification_title";
        public static String KEY_TEXT = "nuts_notification_text";

        public NotificationPublisher()
        {
            super();
        }

        public void onReceive(Context context, Intent intent)
        {
            try
            {
                // The manager's name comes from this class's own package, so the lookup follows
                // whatever package the class is compiled into.
                String className = MonkeyGame.class.getCanonicalName();
                String packageName = className.substring(0, className.lastIndexOf("."));
                String managerName = packageName+".LocalNotificationManager";
                    
                Class managerClass = Class.forName(managerName);
                Method method = managerClass.getMethod("buildAndNotify", Context.class, Intent.class);
                // Passing null as the receiver requires buildAndNotify to be static. A missing
                // class or method, or an exception thrown inside it, is caught and only logged.
                method.invoke(null, context, intent);
            }
            catch (Exception e)
            {
                Log.d("[MONKEY]", "Failed to invoke LocalNotificationManager.buildAndNotify through reflection");
            }
        }
    }

    public static class GameView extends BaseGameView
    {
        public GameView(Context context,AttributeSet attrs)
        {
            super(context, attrs);
        }
    }

    private void hideSystemUi()
    {
        view.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LOW_PROFILE
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        if (Build.VERSION.SDK_INT >= 28)
        {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        GameView view = (GameView)findViewById(R.id.game_view);        
        // The inherited view field must be set before hideSystemUi, which uses it, and before the
        // base class forwards focus changes to it.
        this.view = view;

        hideSystemUi();

        controller = new GameRuntime(this, view);
        
        // A RuntimeException from setup or from a listener is passed to the controller and finish
        // is requested.
        try{
            GameSetup.initializeSettings();
            GameSetup.resetGameData();

            for (ActivityListener listener:controller.listeners)
            {
                listener.onCreate(savedInstanceState);
            }
        }
        catch (RuntimeException x){
            controller.handleError(x);
            finish();
        }
        ViewLoop loop = controller.getLoop();
        // finish only requests closing and does not leave onCreate, so in both failure paths the
        // start call below still runs.
        if (loop==null)
            finish();
        
        controller.start();
    }

    public void onResume()
    {
        super.onResume();
        hideSystemUi();
    }
}
