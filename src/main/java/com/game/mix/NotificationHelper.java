/*
 * Schedules, cancels and clears local notifications through Android's AlarmManager and
 * NotificationManager, using the current activity as the context. A scheduled alarm broadcasts to
 * MonkeyGame.NotificationPublisher with the id, title, text and small-icon flag as extras. The id
 * is also the PendingIntent request code, and cancelNotification uses it to find the same alarm.
 */
package com.game.mix;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

class NotificationHelper 
{
	public void scheduleNotification(int id, int days, int hours, int minutes, int seconds, String title, String message, boolean hasLogo)
    {        
		final Activity activity;
    	activity = Activity2.getInstance().getActivity();   
    	final Intent notificationIntent = new Intent(activity, MonkeyGame.NotificationPublisher.class);
        notificationIntent.putExtra(MonkeyGame.NotificationPublisher.KEY_ID, id);
        notificationIntent.putExtra(MonkeyGame.NotificationPublisher.KEY_HAS_SMALL_ICON, hasLogo);
        notificationIntent.putExtra(MonkeyGame.NotificationPublisher.KEY_TITLE, title);
        notificationIntent.putExtra(MonkeyGame.NotificationPublisher.KEY_TEXT, message);
        
        // Adds the delay in milliseconds using long constants; for example, 1 day and 2 hours give
        // 86,400,000 + 7,200,000 = 93,600,000 ms after now.
        final long futureInMillis = System.currentTimeMillis() + days * 86400000L + hours * 3600000L + minutes * 60000L + seconds * 1000L;
        final AlarmManager alarmManager = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with the same id, so the new
        // extras take effect.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, id, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC is wall-clock time and does not wake the device.
        alarmManager.set(AlarmManager.RTC, futureInMillis, pendingIntent);    	
    }

    public void cancelNotification(int id)
    {
        final Activity activity;
    	activity = Activity2.getInstance().getActivity();   
    	final Intent notificationIntent = new Intent(activity, MonkeyGame.NotificationPublisher.class);
    	        
        // FLAG_NO_CREATE returns null when no matching intent exists, and then nothing is
        // cancelled.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, id, notificationIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if(pendingIntent != null)
        {
        	final AlarmManager alarmManager = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }    	
    }
    
    public void cancelAll()
    {
        final Activity activity;
    	activity = Activity2.getInstance().getActivity();
    	final NotificationManager notificationManager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
    	// Clears notifications already shown; alarms still pending are left scheduled.
    	notificationManager.cancelAll();
    }
}
