package com.dorbefen.locationmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.callbacks.GeofenceContextHandler;

import com.dorbefen.locationmanager.geofence.TSGeofenceManager;

/** Started when tracking switches on: starts geofence evaluation, and stops itself TIMEOUT_MS after the last start. */
public class GeofencingService extends Service {
    public static final long TIMEOUT_MS = 10000;
    public OneShotTimer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START is posted on every start command, even while the service is already running.
        TSGeofenceManager.getInstance(this).post(TSGeofenceManager.START);
        // The handler matches callbacks by Runnable, so only the old timer's pending timeout is
        // removed before the new countdown begins.
        if (timer != null) timer.cancel();
        timer = new OneShotTimer(TIMEOUT_MS, new GeofenceContextHandler(this));
        timer.start();
        // Not sticky: after the process is killed, the service is not recreated until it is
        // started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Without this, a pending timeout would still fire on the main looper after the service is
        // gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, GeofencingService.class));
    }
}
