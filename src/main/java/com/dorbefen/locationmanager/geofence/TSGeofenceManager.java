package com.dorbefen.locationmanager.geofence;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.CallbackErrorRunnable;
import app.callbacks.CallbackFailureHandler;
import app.callbacks.CallbackRunnable;
import app.callbacks.DispatchRunnable;
import app.callbacks.EditorCommitRunnable;
import app.callbacks.GeofenceContextHandler;
import app.callbacks.GeofenceManagerRunnable;
import app.callbacks.SwitchCallback;
import app.callbacks.TaskResultHandler;
import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.event.LocationUpdate;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.util.TSEventBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps geofences in SharedPreferences and tests each new location against them, firing
 * "geofence" events (ENTER, EXIT, DWELL) through EventManager. Steps run in order on one thread.
 */
public class TSGeofenceManager {
    /** Told of each geofence that starts being watched. */
    public interface WatchListener {
        /**
         * Called on the main thread, once for each geofence passed to watch, after it is in the
         * map.
         */
        void onWatch(TSGeofence geofence);
    }

    /** Logs a failure and reports it to its callback. */
    public static class FailureReporter {
        public final TSCallback callback;

        public FailureReporter(TSCallback callback) {
            this.callback = callback;
        }

        /**
         * Logs first, then posts the failure to the main thread, so the callback always runs
         * there.
         */
        public void report(Exception e) {
            TSLog.logger.error(TSLog.error("TSGeofenceManager: " + e.getMessage()));
            postFailure(callback, e);
        }
    }

    /**
     * Step codes passed to post; they run in the order they were queued.
     */
    public static final int START = 0, STOP = 1, RELOAD = 2, EVALUATE = 3, CLEAR = 4;
    public static TSGeofenceManager instance;
    public final Context context;
    public final SharedPreferences prefs;
    public final Map<String, TSGeofence> geofences = new ConcurrentHashMap<>();
    public final Set<String> inside = ConcurrentHashMap.newKeySet();
    public final Map<String, PolygonGeofencingProcessor.LoiteringEvent> loitering = new ConcurrentHashMap<>();
    public final List<WatchListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Every step, location update and add/remove runs on this one thread, so the maps are never
     * changed by two steps at once.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler main = new Handler(Looper.getMainLooper());
    public volatile Location lastLocation;
    public volatile boolean started;

    public TSGeofenceManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("TSGeofenceManager", Context.MODE_PRIVATE);
        // Location updates are queued behind pending steps rather than handled on the emitting
        // thread.
        TSEventBus.get().on("location", u -> executor.execute(new DispatchRunnable(this, 0, u)));
        // Runs on the executor, so stored geofences come back without blocking the caller.
        post(RELOAD);
    }

    public static synchronized TSGeofenceManager getInstance(Context context) {
        // Keeps the application context so the singleton never holds on to an Activity.
        if (instance == null) instance = new TSGeofenceManager(context.getApplicationContext());
        return instance;
    }

    /** Queues one step: START, STOP, RELOAD, EVALUATE or CLEAR. */
    public void post(int step) {
        executor.execute(new GeofenceManagerRunnable(this, step));
    }

    public void addListener(WatchListener listener) {
        listeners.add(listener);
    }

    public void add(List<TSGeofence> list, TSCallback callback) {
        executor.execute(() -> {
            try {
                // Any RuntimeException thrown while storing is reported to the callback instead of
                // killing the executor thread.
                new TaskResultHandler(this, list, callback, 0).onSuccess(null);
            } catch (RuntimeException e) {
                new CallbackFailureHandler(callback, 0).onFailure(e);
            }
        });
    }

    /** Removes the geofences with these identifiers. */
    public void remove(ArrayList<String> identifiers, TSCallback callback) {
        executor.execute(() -> {
            try {
                new TaskResultHandler(this, identifiers, callback, 1).onSuccess(null);
            } catch (RuntimeException e) {
                new CallbackFailureHandler(callback, 1).onFailure(e);
            }
        });
    }

    // Success and failure hops.
    public static void removeSucceeded(TSCallback cb) {
        cb.onSuccess();
    }

    public static void addSucceeded(TSCallback cb) {
        cb.onSuccess();
    }

    public static void addFailed(TSCallback cb, Exception e) {
        // Only the message reaches the callback; an exception without one passes null.
        cb.onFailure(e.getMessage());
    }

    public static void failed(TSCallback cb, Exception e) {
        addFailed(cb, e);
    }

    public static void postAddFailure(TSCallback cb, Exception e) {
        new Handler(Looper.getMainLooper()).post(new CallbackErrorRunnable(cb, e, 0));
    }

    public static void postFailure(TSCallback cb, Exception e) {
        new Handler(Looper.getMainLooper()).post(new CallbackErrorRunnable(cb, e, 1));
    }

    public static void applyRemove(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public static void applyAdd(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /** The add succeeded: save the geofences, report, and watch them. */
    public void storeAdded(List geofences, TSCallback callback, Void ignored) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            // A geofence without an identifier fails the whole add before anything is stored.
            for (Object o : geofences) {
                JSONObject json = ((TSGeofence) o).toJson();
                editor.putString(json.getString("identifier"), json.toString());
            }
        } catch (JSONException e) {
            // Nothing is applied and nothing is watched; the editor is dropped unapplied.
            new SwitchCallback(1, new FailureReporter(callback)).onFailure(e);
            return;
        }
        new EditorCommitRunnable(editor, 0).run();
        watch(new ArrayList(geofences));
        main.post(new CallbackRunnable(callback, 0));
    }

    /** The remove succeeded: forget the geofences and report. */
    public void forgetRemoved(ArrayList identifiers, TSCallback callback, Void ignored) {
        SharedPreferences.Editor editor = prefs.edit();
        // Identifiers that are not known are no-ops for every one of these removals.
        for (Object id : identifiers) {
            editor.remove((String) id);
            geofences.remove(id);
            inside.remove(id);
            PolygonGeofencingProcessor.LoiteringEvent ev = loitering.remove(id);
            // Cancelled so no loitering event fires for a geofence that is gone.
            if (ev != null) ev.cancel();
        }
        new EditorCommitRunnable(editor, 1).run();
        main.post(new CallbackRunnable(callback, 1));
    }

    /** Starts watching these geofences. */
    public void watch(ArrayList list) {
        for (Object o : list) {
            TSGeofence g = (TSGeofence) o;
            // A geofence with an identifier already watched replaces the old one.
            geofences.put(g.identifier, g);
            for (WatchListener l : listeners) main.post(new DispatchRunnable(l, 2, g));
        }
        evaluate();
    }

    public void onLocation(LocationUpdate update) {
        lastLocation = update.location;
        evaluate();
    }

    /** START. */
    public void onStart() {
        started = true;
        evaluate();
    }

    /** STOP. */
    public void onStop() {
        started = false;
        // Geofences stay watched and stored; only inside state and timers go. After START, each
        // geofence the device is then in fires ENTER again.
        reset();
    }

    /** RELOAD: read the stored geofences back (after a restart) and watch them. */
    public void reload() {
        ArrayList<TSGeofence> list = new ArrayList<>();
        // Every value in this prefs file is taken as geofence JSON; an entry that does not parse
        // is skipped with a warning.
        for (Object json : prefs.getAll().values()) {
            try {
                list.add(TSGeofence.fromJson(new JSONObject((String) json)));
            } catch (JSONException e) {
                TSLog.logger.warn(TSLog.warn("TSGeofenceManager: bad stored geofence: " + e.getMessage()));
            }
        }
        // Handed back to the executor, so it runs after steps already queued.
        executor.execute(new DispatchRunnable(this, 1, list));
    }

    /** Tests the last location against every geofence; polygons go to PolygonGeofencingProcessor. */
    public void evaluate() {
        // Read once, so one pass tests every geofence against the same location even if a newer
        // one arrives.
        Location location = lastLocation;
        // Without START or a first fix, nothing fires.
        if (!started || location == null) return;
        for (TSGeofence g : geofences.values()) {
            // Polygon tests are queued, so they run after this pass and any step already waiting.
            if (g.vertices != null) executor.execute(new DispatchTask(context, g, location, 1));
            else transition(g, g.contains(location));
        }
    }

    /** CLEAR: forget every geofence. */
    public void clear() {
        // Removes every stored entry, not only geofences added in this run.
        new EditorCommitRunnable(prefs.edit().clear(), 1).run();
        geofences.clear();
        reset();
    }

    public void reset() {
        inside.clear();
        // Cancelled before the map is cleared so no timer is left running unreachable.
        for (PolygonGeofencingProcessor.LoiteringEvent ev : loitering.values()) ev.cancel();
        loitering.clear();
    }

    /** Fires ENTER or EXIT when the inside state of g changes; ENTER starts its loitering timer. */
    public void transition(TSGeofence g, boolean nowInside) {
        // Fires only on a change: two fixes inside in a row give one ENTER.
        if (nowInside == inside.contains(g.identifier)) return;
        if (nowInside) {
            inside.add(g.identifier);
            fire(g, "ENTER");
            // The timer is started after ENTER fires; a loiteringDelay of 0 or less starts none.
            if (g.loiteringDelay > 0) loitering.put(g.identifier, new PolygonGeofencingProcessor.LoiteringEvent(g, g.loiteringDelay, new GeofenceContextHandler(context)));
        } else {
            inside.remove(g.identifier);
            // The timer is cancelled before EXIT fires so no loitering event follows the exit.
            PolygonGeofencingProcessor.LoiteringEvent ev = loitering.remove(g.identifier);
            if (ev != null) ev.cancel();
            fire(g, "EXIT");
        }
    }

    public void fire(TSGeofence g, String action) {
        Map<String, Object> event = new HashMap<>();
        event.put("identifier", g.identifier);
        event.put("action", action);
        EventManager.getInstance().fire("geofence", event);
    }
}
