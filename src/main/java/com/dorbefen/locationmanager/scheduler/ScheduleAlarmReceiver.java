package com.dorbefen.locationmanager.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;

import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;

/**
 * Schedule alarms: START switches tracking on, STOP off. With the config's schedulePeriod (ms) set,
 * each alarm sets the opposite one that period later.
 */
public class ScheduleAlarmReceiver extends BroadcastReceiver {
    public static final String START = "com.dorbefen.locationmanager.SCHEDULE_START";
    public static final String STOP = "com.dorbefen.locationmanager.SCHEDULE_STOP";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The work is posted to the main looper, so setEnabled runs there. The application context
        // is passed because it outlives this receiver call.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(context.getApplicationContext(), 8, intent.getAction()));
    }

    public static void onAlarm(Context context, String action) {
        // Any action other than START counts as stop, so an unknown action switches tracking off.
        boolean start = START.equals(action);
        BackgroundGeolocation geolocation = BackgroundGeolocation.getInstance(context);
        geolocation.setEnabled(start, null);
        long period = geolocation.config.getLong("schedulePeriod", 0);
        // A period of 0 or less ends the chain after this alarm. For example, START at time t with
        // period 3600000 sets STOP for t plus one hour.
        if (period > 0) schedule(context, start ? STOP : START, System.currentTimeMillis() + period);
    }

    public static void schedule(Context context, String action, long atMillis) {
        // The action and request code 0 identify the PendingIntent, so scheduling the same action
        // again replaces its earlier alarm. START and STOP can both be pending.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, ScheduleAlarmReceiver.class).setAction(action),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // set() is inexact, so the alarm may fire after atMillis. RTC_WAKEUP counts in wall-clock
        // time and wakes the device.
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, atMillis, pi);
    }
}
