/*
 * Builds and posts one notification from an Intent's extras: the id, whether to use the app icon,
 * the title and the text. On API 26 and later it first registers a default-importance channel
 * named after the title. The content intent relaunches MonkeyGame. The id keys the PendingIntent
 * and also lets a later notification with the same id replace this one.
 */
package com.game.mix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Shows the notification that NotificationHelper scheduled. MonkeyGame.NotificationPublisher
 * finds buildAndNotify by name and invokes it with a null receiver, so it stays public and static.
 */
public class LocalNotificationManager
{
    static final String CHANNEL_ID = "nuts_notifications";

    public static void buildAndNotify(Context context, Intent intent)
    {
        // Missing extras read as id 0 and no small icon, while title and text may be null.
        int id = intent.getIntExtra(MonkeyGame.NotificationPublisher.KEY_ID, 0);
        boolean hasSmallIcon = intent.getBooleanExtra(MonkeyGame.NotificationPublisher.KEY_HAS_SMALL_ICON, false);
        String title = intent.getStringExtra(MonkeyGame.NotificationPublisher.KEY_TITLE);
        String text = intent.getStringExtra(MonkeyGame.NotificationPublisher.KEY_TEXT);

        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Channels exist from API 26 on, and a notification there must name one.
        if (Build.VERSION.SDK_INT >= 26)
        {
            // This runs on every call; registering a channel id that already exists does not
            // create a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        }
        else
        {
            builder = new Notification.Builder(context);
        }
        // The app icon is the small icon when it has one, else a system icon.
        int icon = context.getApplicationInfo().icon;
        // An icon id of 0 means the application declares no icon.
        if (!hasSmallIcon || icon == 0)
        {
            icon = android.R.drawable.star_on;
        }
        // A touch opens the game.
        Intent open = new Intent(context, MonkeyGame.class);
        // NEW_TASK is needed to start an activity from a context that is not an activity;
        // CLEAR_TOP brings back a running game instead of stacking another one.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the id as the request code keeps one PendingIntent per notification id, and newer
        // Android versions require the explicit mutability flag.
        PendingIntent content = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel makes a touch dismiss the notification as well.
        builder.setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(content)
            .setAutoCancel(true);
        // Posting with an id that is already shown replaces that notification.
        manager.notify(id, builder.build());
    }
}
