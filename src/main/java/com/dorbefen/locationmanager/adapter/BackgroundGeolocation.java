package com.dorbefen.locationmanager.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.CallbackRunnable;
import app.callbacks.DispatchRunnable;
import app.callbacks.SwitchCallback;
import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.adapter.callback.TSLocationCallback;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.lifecycle.LifecycleManager;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.service.GeofencingService;

/** The SDK's front door. Tracking follows the config's "enabled" setting. */
public class BackgroundGeolocation {
    /**
     * One per process; getInstance creates it.
     */
    public static BackgroundGeolocation instance;
    public final Context context;
    public final TSConfig config;
    public final Handler main = new Handler(Looper.getMainLooper());

    public BackgroundGeolocation(Context context) {
        this.context = context;
        config = TSConfig.getInstance(context);
        // Every stored change of "enabled" notifies this instance.
        config.onChange("enabled", new SwitchCallback(0, this));
        if (context instanceof Application) LifecycleManager.getInstance().init((Application) context);
    }

    public static synchronized BackgroundGeolocation getInstance(Context context) {
        // The application context is kept, so the singleton never holds an Activity.
        if (instance == null) instance = new BackgroundGeolocation(context.getApplicationContext());
        return instance;
    }

    /** Restarts whatever the stored config switches on. */
    public void ready() {
        // Runs on the main thread.
        main.post(new DispatchRunnable(this, 27, config));
    }

    /** Switches tracking on; the callback hears whether that worked. */
    public void start(TSCallback callback) {
        main.post(new DispatchRunnable(this, 28, callback));
    }

    /** Answers with a location at most maximumAge ms old; a null maximumAge takes no cached location. */
    public void getCurrentPosition(Double maximumAge, TSLocationCallback callback) {
        // Runs on a new thread, so the caller returns before any location arrives.
        new Thread(new DispatchTask(TSLocationManager.getInstance(context), maximumAge, callback, 20)).start();
    }

    public static void requestCurrentPosition(TSLocationManager manager, Double maximumAge, TSLocationCallback callback) {
        // A null maximumAge becomes 0: no cached location is accepted.
        manager.getCurrentPosition(maximumAge == null ? 0 : maximumAge, callback);
    }

    public void restore(TSConfig config) {
        // With no callback, a failure here only reaches the log.
        setEnabled(config.getBoolean("enabled", false), null);
    }

    public void enable(TSCallback callback) {
        setEnabled(true, callback);
    }

    /** Stores "enabled"; without location permission it is stored off again, and the callback, or else the log, hears why. */
    public void setEnabled(boolean enabled, TSCallback callback) {
        // Success is posted to the main thread; failure is reported on the calling thread.
        try {
            config.set("enabled", enabled);
            if (callback != null) main.post(new CallbackRunnable(callback, 3));
        } catch (SecurityException e) {
            // Stored off again, so the config never reads on after a SecurityException.
            config.set("enabled", false);
            if (callback != null) callback.onFailure(e.getMessage());
            else TSLog.logger.error(TSLog.error("BackgroundGeolocation: " + e.getMessage()));
        }
    }

    /** The "enabled" setting changed: start or stop location tracking and geofencing. */
    public void onEnabledChange(boolean enabled) {
        TSGeofenceManager geofences = TSGeofenceManager.getInstance(context);
        // On: location tracking plus the geofencing service. Off: tracking stops and the geofence
        // manager receives STOP.
        if (enabled) {
            TSLocationManager.getInstance(context).start();
            context.startService(new Intent(context, GeofencingService.class));
        } else {
            TSLocationManager.getInstance(context).stop();
            geofences.post(TSGeofenceManager.STOP);
        }
    }
}
