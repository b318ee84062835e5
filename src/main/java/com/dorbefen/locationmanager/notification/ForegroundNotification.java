package com.dorbefen.locationmanager.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The ongoing notification of the SDK's foreground work (id 9942585). */
public class ForegroundNotification {
    public static final String CHANNEL_ID = "TSLocationManager";

    /**
     * Creating the channel on every build is allowed. The channel must exist before the
     * notification is posted on Android 8 and later, and reusing CHANNEL_ID does not add a second
     * channel.
     */
    public static Notification build(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        context.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_LOW));
        // An app without an icon reports 0, which is not a usable small icon, so a platform
        // drawable is used instead.
        int icon = context.getApplicationInfo().icon;
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_menu_mylocation)
                .setContentTitle(label)
                .setContentText("Tracking location")
                .setOngoing(true)
                .build();
    }
}
