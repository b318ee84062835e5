package com.dorbefen.locationmanager.geofence;

import static com.dorbefen.locationmanager.Sdk.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import com.dorbefen.locationmanager.Sdk;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.service.GeofencingService;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeofenceJobsTest {
    final Application app = reset();
    final SharedPreferences stored = app.getSharedPreferences("TSGeofenceManager", 0);
    final List<String> events = new CopyOnWriteArrayList<>();
    { EventManager.getInstance().subscribe("geofence", e -> events.add(((Map) e).get("identifier") + " " + ((Map) e).get("action"))); }

    void at(double lat, double lng) throws Exception {
        TSLocationManager.getInstance(app).onLocation(loc(lat, lng));
        // Each empty task waits behind whatever the geofence executor already holds. Three rounds
        // let work that queues further work finish.
        for (int i = 0; i < 3; i++) TSGeofenceManager.instance.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Sdk add(TSGeofenceManager m, TSGeofence g) {
        Sdk cb = new Sdk();
        m.add(List.of(g), cb);
        until(() -> cb.result != null);
        return cb;
    }

    @Test
    public void addedGeofenceIsSavedWatchedAndReportsEnterAndExit() throws Exception {
        TSGeofenceManager m = TSGeofenceManager.getInstance(app);
        List<TSGeofence> watched = new ArrayList<>();
        m.addListener(watched::add);
        assertEquals("ok", add(m, new TSGeofence("home", 45, 7, 100, 0, null)).result);
        assertTrue(stored.getString("home", "").contains("\"radius\":100"));
        assertEquals("home", watched.get(0).identifier);
        m.post(TSGeofenceManager.START);
        // 0.0005° of latitude is about 55 m, inside the 100 m radius; 0.01° is about 1.1 km,
        // outside.
        at(45.0005, 7);
        at(45.01, 7);
        assertEquals(List.of("home ENTER", "home EXIT"), events);
    }

    @Test
    public void stepsReloadStopEvaluateRemoveAndClear() throws Exception {
        // Geofences stored before the manager exists are loaded on START.
        stored.edit().putString("a", new TSGeofence("a", 45, 7, 100, 0, null).toJson().toString())
                .putString("b", new TSGeofence("b", 46, 7, 100, 0, null).toJson().toString()).commit();
        TSGeofenceManager m = TSGeofenceManager.getInstance(app);
        m.post(TSGeofenceManager.START);
        at(45, 7);
        m.post(TSGeofenceManager.STOP);
        // After STOP, EVALUATE does not bring back monitoring: moving onto "b" fires nothing until
        // START.
        m.post(TSGeofenceManager.EVALUATE);
        at(46, 7);
        assertEquals(List.of("a ENTER"), events);
        m.post(TSGeofenceManager.START);
        at(46, 7);
        Sdk cb = new Sdk();
        m.remove(new ArrayList<>(List.of("b")), cb);
        until(() -> cb.result != null);
        assertEquals("ok", cb.result);
        assertEquals(Set.of("a"), stored.getAll().keySet());
        assertEquals(Set.of("a"), m.geofences.keySet());
        m.post(TSGeofenceManager.CLEAR);
        at(45, 7);
        assertTrue(stored.getAll().isEmpty() && m.geofences.isEmpty());
        // After CLEAR, stored and in-memory geofences are gone, and standing on "a" fires no
        // event.
        assertEquals(List.of("a ENTER", "b ENTER"), events);
    }

    @Test
    public void failuresReachTheCallbackWithTheMessage() {
        TSGeofenceManager m = TSGeofenceManager.getInstance(app);
        Sdk noList = new Sdk(), noIds = new Sdk(), noId = new Sdk();
        m.add(null, noList);
        m.remove(null, noIds);
        // One geofence without an identifier fails the whole batch, and "a" is not saved either.
        m.add(List.of(new TSGeofence("a", 45, 7, 100, 0, null), new TSGeofence(null, 45, 7, 100, 0, null)), noId);
        // NaN is rejected when the geofence is turned into JSON.
        assertEquals("failed: Forbidden numeric value: NaN", add(m, new TSGeofence("nan", Double.NaN, 7, 100, 0, null)).result);
        until(() -> noList.result != null && noIds.result != null);
        assertEquals("failed: No value for identifier", noId.result);
        assertTrue(noList.result, noList.result.matches("failed: .*iterator\\(\\).*null"));
        assertTrue(noIds.result, noIds.result.matches("failed: .*iterator\\(\\).*null"));
        assertTrue(stored.getAll().isEmpty() && m.geofences.isEmpty());
    }

    @Test
    public void polygonInsideOutsideDwellAndServiceTimeout() throws Exception {
        // Radius 0 with vertices makes a polygon of 0.01° square; 5000 ms inside leads to DWELL.
        add(TSGeofenceManager.getInstance(app), new TSGeofence("poly", 0, 0, 0, 5000, new double[][]{{45, 7}, {45, 7.01}, {45.01, 7.01}, {45.01, 7}}));
        BackgroundGeolocation.getInstance(app).start(new Sdk());
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(GeofencingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // North of the polygon's 45.01 edge, so no event.
        at(45.02, 7.005);
        assertTrue(events.isEmpty());
        at(45.005, 7.005);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        at(45.005, 7.02);
        assertEquals(List.of("poly ENTER", "poly DWELL", "poly EXIT"), events);
        // GeofencingService stops itself after TIMEOUT_MS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GeofencingService.TIMEOUT_MS));
        assertEquals(GeofencingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The vertex (1, 2) cuts a notch from the side at 4; at first coordinate 3 the notch spans
        // about 1.33 to 2.67. So (3, 2) lies outside and (3, 0.5) inside.
        double[][] notched = {{0, 0}, {0, 4}, {4, 4}, {4, 3}, {1, 2}, {4, 1}, {4, 0}};
        assertFalse(PolygonGeofencingProcessor.contains(notched, 3, 2));
        assertTrue(PolygonGeofencingProcessor.contains(notched, 3, 0.5));
    }
}
