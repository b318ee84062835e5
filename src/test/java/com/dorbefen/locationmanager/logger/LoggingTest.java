package com.dorbefen.locationmanager.logger;

import static com.dorbefen.locationmanager.Sdk.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.util.TSEventBus;
import com.dorbefen.locationmanager.workers.SingleLocationJob;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    /**
     * Runs in a field initializer, so reset() happens for each test instance before any test body.
     */
    final Application app = reset();
    final AtomicInteger done = new AtomicInteger();

    /**
     * kv must be empty or exactly two key/value pairs, because Map.of is called with four
     * arguments.
     */
    void job(int action, Object... kv) {
        int before = done.get();
        SingleLocationJob.enqueue(app, action, new androidx.work.Data(kv.length == 0 ? Map.of() : Map.of((String) kv[0], kv[1], (String) kv[2], kv[3])));
        // Idling the main looper for 20 ms lets WorkManager start the job; the wait then spins
        // until the "singleLocation" counter passes its old value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        until(() -> done.get() > before);
    }

    @Test
    public void singleLocationJobLinesAreKeptAtTheConfiguredLevel() {
        TSEventBus.get().on("singleLocation", r -> done.incrementAndGet());
        TSConfig config = TSConfig.getInstance(app);
        // At level 1 only ERROR lines are kept; the WARN lines appear once the level is 2.
        config.set("logLevel", 1);
        job(1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        job(2, SingleLocationJob.KEY_DURATION_MS, 10L, SingleLocationJob.KEY_FALLBACK_MAX_AGE_MS, 1000L);
        config.set("logLevel", 2);
        job(3, SingleLocationJob.KEY_DURATION_MS, 10L, SingleLocationJob.KEY_FALLBACK_MAX_AGE_MS, 0L);
        Location old = loc(1, 2);
        old.setTime(System.currentTimeMillis() - 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        old.setElapsedRealtimeNanos(0);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("gps", old);
        job(4, SingleLocationJob.KEY_DURATION_MS, 10L, SingleLocationJob.KEY_FALLBACK_MAX_AGE_MS, 1000L);
        // Strips the leading timestamp and the platform's SecurityException text, so only level,
        // tag and message are compared.
        String log = TSSQLiteAppender.getInstance(app).getLog().replaceAll("(?m)^\\d+ |: Client must.*", "");
        assertEquals("1 [ERROR] SingleLocationJob SecurityException\n1 [ERROR] SingleLocationJob: getLastLocation SecurityException\n"
                + "2 [WARN] SingleLocationJob: fallback disabled; emitting null location\n"
                + "2 [WARN] SingleLocationJob: getLastLocation stale (age=5s > 1s)\n", log);
    }

    @Test
    public void linesOlderThanThreeDaysArePrunedOnTheNextWrite() {
        TSSQLiteAppender appender = TSSQLiteAppender.getInstance(app);
        ContentValues v = new ContentValues();
        // One second past MAX_AGE_MS, so this row must be pruned.
        v.put("timestamp", System.currentTimeMillis() - TSSQLiteAppender.MAX_AGE_MS - 1000);
        v.put("level", 1);
        v.put("message", "old");
        appender.getWritableDatabase().insert("log", null, v);
        // One minute inside MAX_AGE_MS, so this row survives.
        v.put("timestamp", System.currentTimeMillis() - TSSQLiteAppender.MAX_AGE_MS + 60000);
        v.put("message", "recent");
        appender.getWritableDatabase().insert("log", null, v);
        TSLog.init(app, TSConfig.getInstance(app));
        // Pruning happens on this write; the new info line is stored with level 3.
        TSLog.logger.info("new");
        assertTrue(appender.getLog().matches("\\d+ 1 recent\n\\d+ 3 new\n"));
    }
}
