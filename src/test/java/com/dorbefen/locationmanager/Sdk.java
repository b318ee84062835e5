package com.dorbefen.locationmanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.http.HttpService;
import com.dorbefen.locationmanager.lifecycle.LifecycleManager;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.logger.*;
import com.dorbefen.locationmanager.util.TSEventBus;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** Fresh SDK singletons per test; waiting on the SDK's threads and main looper; a TSCallback that keeps its answer. */
public final class Sdk implements TSCallback {
    /**
     * Volatile because the SDK answers on its own threads while until() polls from the test
     * thread.
     */
    public volatile String result;
    public void onSuccess() { result = "ok"; }
    public void onFailure(String error) { result = "failed: " + error; }

    /**
     * Drops every SDK singleton so each test starts fresh. It also clears bus listeners and
     * lifecycle state, leaving the app headless with no started activities and no log appender.
     */
    public static Application reset() {
        TSGeofenceManager.instance = null; TSConfig.instance = null; EventManager.instance = null; HttpService.instance = null;
        TSLocationManager.instance = null; BackgroundGeolocation.instance = null; TSSQLiteAppender.instance = null;
        TSEventBus.get().listeners.clear();
        LifecycleManager l = LifecycleManager.getInstance();
        l.callbacks.clear(); l.registered = false; l.headless = true; l.started = 0;
        TSLog.logger.level = 5; TSLog.logger.appender = null;
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Each round idles the main looper, since SDK threads post there, then parks 2 ms. It fails
     * after 5000 ms, about 2500 rounds at most.
     */
    public static void until(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 5000; ; java.util.concurrent.locks.LockSupport.parkNanos(2_000_000)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    public static Location loc(double lat, double lng) {
        Location l = new Location("gps");
        l.setLatitude(lat); l.setLongitude(lng); l.setTime(System.currentTimeMillis());
        return l;
    }
}
