package com.dorbefen.locationmanager.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.callbacks.DispatchRunnable;

import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.notification.ForegroundNotification;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;

/** Foreground service that receives tracked locations (LocationManager's PendingIntent deliveries). */
public class TrackingService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        // This must happen soon after startForegroundService, or the system raises an error. It
        // runs once per service instance, not once per start command.
        startForeground(9942585, ForegroundNotification.build(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent. The typed getParcelableExtra overload needs API
        // 33.
        Location location = intent == null ? null : intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED, Location.class);
        if (location != null) {
            // Each delivered location is wrapped as a one-item LocationResult and handed to the
            // main looper.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(TSLocationManager.getInstance(this), 10,
                    LocationResult.create(Collections.singletonList(location))));
        }
        // Sticky: the system recreates the service after a kill, and then the intent is null.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void deliver(TSLocationManager manager, LocationResult result) {
        // Locations are passed to onLocation one at a time, in the order the result holds them.
        for (Location location : result.getLocations()) manager.onLocation(location);
    }
}
