package com.dorbefen.locationmanager.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;
import app.callbacks.SwitchCallback;

import com.dorbefen.locationmanager.adapter.callback.TSLocationCallback;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.event.LocationEvent;
import com.dorbefen.locationmanager.event.LocationUpdate;
import com.dorbefen.locationmanager.http.HttpService;
import com.dorbefen.locationmanager.service.TrackingService;
import com.dorbefen.locationmanager.util.TSEventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK's location source: GPS updates delivered to TrackingService, and single requests. */
public class TSLocationManager {
    public static final int LOCATION_UNKNOWN = 1;
    public static TSLocationManager instance;
    public final Context context;
    public final Map<Integer, SingleLocationRequest> requests = new ConcurrentHashMap<>();
    public final Handler main = new Handler(Looper.getMainLooper());
    public volatile Location lastLocation;
    public final AtomicBoolean enabled = new AtomicBoolean();

    public TSLocationManager(Context context) {
        this.context = context;
        TSConfig config = TSConfig.getInstance(context);
        // Follows later changes to "enabled" through the config listener.
        enabled.set(config.getBoolean("enabled", false));
        config.onChange("enabled", new SwitchCallback(2, enabled));
        TSEventBus.get().on("singleLocation", r -> main.post(new DispatchRunnable(this, 15, r)));
    }

    public static synchronized TSLocationManager getInstance(Context context) {
        if (instance == null) instance = new TSLocationManager(context.getApplicationContext());
        return instance;
    }

    public PendingIntent pendingIntent() {
        // Same request code and intent each time, so stop's removeUpdates matches what start
        // registered; FLAG_MUTABLE lets the system add the location to the intent.
        return PendingIntent.getForegroundService(context, 0, new Intent(context, TrackingService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public void start() {
        TSConfig config = TSConfig.getInstance(context);
        context.getSystemService(LocationManager.class).requestLocationUpdates(LocationManager.GPS_PROVIDER,
                config.getLong("locationUpdateInterval", 1000), config.getLong("distanceFilter", 10), pendingIntent());
    }

    public void stop() {
        context.getSystemService(LocationManager.class).removeUpdates(pendingIntent());
        // Also stops TrackingService, which start does not launch itself.
        context.stopService(new Intent(context, TrackingService.class));
    }

    /** A tracked location: remember it, queue it for upload while tracking is on and tell subscribers. */
    public void onLocation(Location location) {
        // Set first, so a getCurrentPosition during the broadcasts below already sees this fix.
        lastLocation = location;
        // Uploads only while tracking is enabled; subscribers are told either way.
        if (enabled.get()) HttpService.getInstance(context).add(location);
        TSEventBus.get().emit("location", new LocationUpdate(location));
        EventManager.getInstance().fire("location", new LocationEvent(location));
    }

    /** Answers with the last location if it is at most maximumAge ms old, else with a fresh one. */
    public void getCurrentPosition(double maximumAge, TSLocationCallback callback) {
        Location last = lastLocation;
        // maximumAge 5000 with a fix 3000 ms old answers from cache; 0 answers from cache only
        // when the fix time is not behind the clock.
        if (last != null && System.currentTimeMillis() - last.getTime() <= maximumAge) {
            main.post(new DispatchRunnable(callback, 16, new LocationEvent(last)));
        } else {
            // No fix yet, or too old: a SingleLocationRequest answers later.
            new SingleLocationRequest(callback).start(context, this);
        }
    }

    public static void deliver(TSLocationCallback callback, LocationEvent event) {
        callback.onLocation(event);
    }

    public static void finish(SingleLocationRequest request, LocationEvent event) {
        // A result without a location is reported as LOCATION_UNKNOWN (1).
        if (event.location != null) request.callback.onLocation(event);
        else request.callback.onError(LOCATION_UNKNOWN);
    }
}
