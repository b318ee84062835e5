package com.dorbefen.locationmanager;

import static android.Manifest.permission.*;
import static com.dorbefen.locationmanager.Sdk.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import com.dorbefen.locationmanager.activity.TSLocationManagerActivity;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.adapter.callback.TSLocationCallback;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.event.*;
import com.dorbefen.locationmanager.http.HttpService;
import com.dorbefen.locationmanager.location.*;
import com.dorbefen.locationmanager.scheduler.ScheduleAlarmReceiver;
import com.dorbefen.locationmanager.service.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class TrackingJobsTest {
    /**
     * JUnit builds a new instance per test, so reset() runs before every test.
     */
    final Application app = reset();
    final LocationManager lm = app.getSystemService(LocationManager.class);
    /**
     * Copy-on-write because callbacks add from SDK threads while the test reads.
     */
    final List<Object> got = new CopyOnWriteArrayList<>();
    final TSLocationCallback cb = new TSLocationCallback() {
        public void onLocation(LocationEvent e) { got.add(e.location.getLatitude()); }
        public void onError(Integer code) { got.add(code); }
    };

    /**
     * Tracking means exactly one GPS PendingIntent is registered.
     */
    boolean tracking() {
        return shadowOf(lm).getLocationUpdatePendingIntents(LocationManager.GPS_PROVIDER).size() == 1;
    }

    String next(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void afterBootTrackedLocationsReachListeners() {
        TSConfig.getInstance(app).set("enabled", true);
        EventManager.getInstance().subscribe("location", e -> got.add(((LocationEvent) e).location.getLatitude()));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        until(this::tracking);
        assertEquals(GeofencingService.class.getName(), next(shadowOf(app).getNextStartedService()));
        shadowOf(lm).simulateLocation(loc(48.5, 9));
        Intent delivered = shadowOf(app).getNextStartedService();
        assertEquals(TrackingService.class.getName(), next(delivered));
        // Started services are not run by the test framework, so TrackingService is built by hand
        // with the delivered intent.
        Robolectric.buildService(TrackingService.class, delivered).create().startCommand(0, 1);
        until(() -> !got.isEmpty());
        assertEquals(List.of(48.5), got);
    }

    @Test
    public void systemRestartsOnlyResumeTrackingThatWasOn() {
        // Until "enabled" is set, a boot restart and a launch through the gate start neither
        // tracking nor any service.
        new BootReceiver().restart(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        FgsLaunchGate.launch(new FgsLaunchGate(), app, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tracking());
        assertNull(shadowOf(app).getNextStartedService());
        TSConfig.getInstance(app).set("enabled", true);
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        until(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(TrackingService.class.getName(), next(shadowOf(app).getNextStartedService()));
    }

    @Test
    public void alarmsSwitchTrackingAndScheduleTheOppositeAlarm() {
        TSConfig config = BackgroundGeolocation.getInstance(app).config;
        config.set("schedulePeriod", 60000);
        List<JSONObject> records = HttpService.getInstance(app).records;
        app.sendBroadcast(new Intent(app, ScheduleAlarmReceiver.class).setAction(ScheduleAlarmReceiver.START));
        shadowOf(Looper.getMainLooper()).idle();
        TSLocationManager.getInstance(app).onLocation(loc(1, 2));
        assertTrue(tracking() && records.size() == 1 && app.getSharedPreferences("TSConfig", 0).getBoolean("enabled", false));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm stop = alarms.peekNextScheduledAlarm();
        // The STOP alarm lands about 60000 ms (schedulePeriod) ahead, within 1 s tolerance.
        assertEquals(System.currentTimeMillis() + 60000, stop.triggerAtTime, 1000);
        alarms.fireAlarm(stop);
        shadowOf(Looper.getMainLooper()).idle();
        TSLocationManager.getInstance(app).onLocation(loc(3, 4));
        // Once stopped, the second fix is not recorded; only the first one in records counts.
        assertFalse(tracking() || records.size() > 1);
        assertEquals(TrackingService.class.getName(), next(shadowOf(app).getNextStoppedService()));
        assertEquals(ScheduleAlarmReceiver.START, shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getAction());
    }

    @Test
    public void currentPositionComesFromASingleLocationJobOrTheLastFix() {
        BackgroundGeolocation bg = BackgroundGeolocation.getInstance(app);
        TSLocationManager manager = TSLocationManager.getInstance(app);
        // Without location permission the answer is LOCATION_UNKNOWN through onError.
        bg.getCurrentPosition(null, cb);
        until(() -> !got.isEmpty());
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        bg.getCurrentPosition(60000.0, cb);
        until(() -> manager.requests.values().stream().anyMatch(r -> r.started));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(lm).simulateLocation(loc(12.5, 3));
        until(() -> got.size() == 2);
        // A fix fed straight to the manager answers the next request without a new job.
        manager.onLocation(loc(33.5, 3));
        bg.getCurrentPosition(60000.0, cb);
        until(() -> got.size() == 3);
        assertEquals(List.of(TSLocationManager.LOCATION_UNKNOWN, 12.5, 33.5), got);
    }

    TSLocationManagerActivity ask(ArrayList<String> permissions) {
        LocationAuthorization.request(app, permissions, r -> got.add(r.results));
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        TSLocationManagerActivity a = Robolectric.buildActivity(TSLocationManagerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertArrayEquals(permissions.toArray(), shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // Drains any further started activity so the next ask waits for its own launch.
        shadowOf(app).getNextStartedActivity();
        return a;
    }

    @Test
    public void eachPermissionRequestHearsItsOwnAnswer() {
        ArrayList<String> fine = new ArrayList<>(List.of(ACCESS_FINE_LOCATION)), coarse = new ArrayList<>(List.of(ACCESS_COARSE_LOCATION));
        TSLocationManagerActivity a = ask(fine), b = ask(coarse);
        // Answered in reverse order; each request still hears only its own permission map.
        b.onRequestPermissionsResult(1, coarse.toArray(new String[0]), new int[]{-1});
        until(() -> got.size() == 1);
        a.onRequestPermissionsResult(1, fine.toArray(new String[0]), new int[]{0});
        until(() -> got.size() == 2);
        assertTrue(a.isFinishing());
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // An already granted permission is answered without starting the activity.
        LocationAuthorization.request(app, fine, r -> got.add(r.results));
        until(() -> got.size() == 3);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(List.of(Map.of(ACCESS_COARSE_LOCATION, false), Map.of(ACCESS_FINE_LOCATION, true), Map.of(ACCESS_FINE_LOCATION, true)), got);
    }

    @Implements(LocationManager.class)
    public static class Revoked extends ShadowLocationManager {
        /**
         * Any PendingIntent location request throws, as it would without location permission.
         */
        @Implementation
        protected void requestLocationUpdates(String provider, long time, float distance, PendingIntent intent) {
            throw new SecurityException("no location permission");
        }
    }

    @Test
    @Config(shadows = Revoked.class)
    public void bootAndAlarmWithoutPermissionSwitchTrackingOff() {
        SharedPreferences prefs = app.getSharedPreferences("TSConfig", 0);
        prefs.edit().putBoolean("enabled", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Booting with tracking stored as on but no permission switches "enabled" off, and a START
        // alarm leaves it off.
        until(() -> !prefs.getBoolean("enabled", true));
        app.sendBroadcast(new Intent(app, ScheduleAlarmReceiver.class).setAction(ScheduleAlarmReceiver.START));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("enabled", true));
    }

    @Test
    public void startSucceedsAndHeadlessChangesReachEventsAndConfig() {
        Sdk done = new Sdk();
        BackgroundGeolocation.getInstance(app).start(done);
        EventManager events = EventManager.getInstance();
        until(() -> done.result != null);
        assertEquals("ok", done.result);
        assertTrue(tracking());
        ActivityController<Activity> ui = Robolectric.buildActivity(Activity.class).setup();
        // A started activity clears headless in both events and config; stopping it sets both
        // again.
        assertFalse(events.headless || TSConfig.getInstance(app).getBoolean("headless", true));
        ui.stop();
        assertTrue(events.headless && TSConfig.getInstance(app).getBoolean("headless", false));
    }
}
