package com.dorbefen.locationmanager.workers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.util.TSEventBus;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import futures.CompletionHandler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import query.RoomSqlQuery;

@RunWith(RobolectricTestRunner.class)
public class SingleLocationJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    private final ArrayList<SingleLocationResult> events = new ArrayList<>();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // TSEventBus is a shared singleton; dropping the last test's listener keeps results out of
        // stale lists.
        TSEventBus.get().listeners.remove("singleLocation");
        TSEventBus.get().on("singleLocation", e -> events.add((SingleLocationResult) e));
    }

    private static Location loc(String provider, long time) {
        Location l = new Location(provider);
        l.setLatitude(52.5);
        l.setLongitude(13.4);
        l.setTime(time);
        return l;
    }

    private void enqueue(int action, Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        SingleLocationJob.enqueue(app, action, new Data(m));
        // One second of idling starts the worker, and runs out jobs whose duration is 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private int state(int action) {
        androidx.work.impl.WorkDatabase db = androidx.work.impl.WorkManagerImpl.getInstance(app).database;
        // Unique work is named "single-location:" plus the action, so each action has at most one
        // live spec.
        RoomSqlQuery q = RoomSqlQuery.acquire(1, "SELECT state FROM workspec JOIN workname ON id=work_spec_id WHERE name=?");
        q.bindString(1, "single-location:" + action);
        db.ensureOpen();
        try (Cursor c = db.query(q)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void givenLocationComesBackOnEventBusAndWorkSucceeds() {
        enqueue(7);
        // State 1 is RUNNING: the job waits for a fix and shows its notification meanwhile.
        assertEquals(1, state(7));
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(9942585));
        shadowOf(lm).simulateLocation(loc("gps", 0)); // dated 1970: only the fresh path passes it on
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals(7, events.get(0).action);
        assertEquals(52.5, events.get(0).location.getLatitude(), 0);
        // State 2 is SUCCEEDED, and the notification is gone.
        assertEquals(2, state(7));
        assertNull(shadowOf(nm).getNotification(9942585));
    }

    @Test
    public void replacedJobStaysWithoutAnswer() {
        enqueue(6, "durationMs", 5000L);
        enqueue(6, "durationMs", 5000L);
        // Six seconds outlast the 5000 ms duration, yet only one result arrives; the replaced
        // first job never answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, events.size());
    }

    @Test
    public void fallbackTakesLastLocationOnlyWhenFreshAndEnabled() {
        long now = System.currentTimeMillis();
        shadowOf(lm).setLastKnownLocation("passive", loc("passive", now - 10_000));
        enqueue(1, "durationMs", 1000L);
        shadowOf(lm).setLastKnownLocation("passive", loc("passive", now - 90_000));
        enqueue(2, "durationMs", 1000L);
        shadowOf(lm).setLastKnownLocation("passive", loc("passive", now + 10_000));
        // A max age of 0 disables the fallback even for a timestamp in the future.
        enqueue(3, "durationMs", 1000L, "fallbackMaxAgeMs", 0L);
        assertEquals(3, events.size());
        assertNotNull(events.get(0).location);
        assertNull(events.get(1).location);
        assertNull(events.get(2).location);
        // A null location still ends the work as SUCCEEDED.
        assertEquals(2, state(3));
    }

    @Test
    public void invalidDurationOrMaxAgeFailsBeforeAnyRequest() {
        // A zero duration and a negative max update age both fail the work (state 3) before any
        // location request is made, so the later fix produces no event.
        enqueue(4, "durationMs", 0L);
        enqueue(5, "maxUpdateAgeMs", -1L);
        shadowOf(lm).simulateLocation(loc("gps", System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(events.isEmpty());
        assertEquals(3, state(4));
        assertEquals(3, state(5));
    }

    @Test
    public void resultIsDeliveredOnceWhenStopAndLocationRace() throws Exception {
        int[] sets = new int[1]; // run 0: stopped before the fix; run 1: fix in flight when stopped
        for (int i = 0; i < 2; i++) {
            CompletionHandler h = new CompletionHandler() {
                @Override public boolean set(Object v) { sets[0]++; return super.set(v); }
            };
            // Built directly rather than through WorkManager, so the test owns the completer and
            // controls ordering.
            SingleLocationJob job = new SingleLocationJob(app, new WorkerParameters(UUID.randomUUID(), new Data(Map.of("action", i))));
            job.attachCompleter(h);
            if (i == 1) shadowOf(lm).simulateLocation(loc("gps", System.currentTimeMillis()));
            job.onStopped();
            if (i == 0) shadowOf(lm).simulateLocation(loc("gps", System.currentTimeMillis()));
            shadowOf(Looper.getMainLooper()).idle();
            // The completer is set exactly once per run, so the running total is i + 1.
            assertEquals(i + 1, sets[0]);
            // Stopping always completes with Failure, even when a fix was already in flight.
            assertTrue(h.future.get() instanceof ListenableWorker.Result.Failure);
        }
        // Only run 1's in-flight fix is published; run 0's fix after stop is dropped.
        assertEquals(1, events.size());
    }
}
