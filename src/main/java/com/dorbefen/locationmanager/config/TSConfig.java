package com.dorbefen.locationmanager.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.callbacks.EditorCommitRunnable;
import app.location.dispatch.HeadlessChangeForwarder;

import com.dorbefen.locationmanager.config.state.LoggerState;
import com.dorbefen.locationmanager.lifecycle.LifecycleManager;
import com.dorbefen.locationmanager.logger.TSLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The settings store, kept in SharedPreferences. Keys used by the SDK: enabled, url,
 * authorizationUrl, locationUpdateInterval, distanceFilter, logLevel, schedulePeriod, headless.
 */
public class TSConfig {
    public interface EventListener {
        void onChange(Object value);
    }

    /** Receives headless changes from LifecycleManager and stores them. */
    public static class HeadlessSetting {
        public final TSConfig config;

        public HeadlessSetting(TSConfig config) {
            this.config = config;
        }

        public void onHeadlessChange(boolean headless) {
            config.set("headless", headless);
        }
    }

    /**
     * Created once by getInstance; one store per process.
     */
    public static TSConfig instance;
    public final SharedPreferences prefs;
    /**
     * Copy-on-write lists, so listeners may be added while set is notifying.
     */
    public final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();

    public TSConfig(Context context) {
        prefs = context.getSharedPreferences("TSConfig", Context.MODE_PRIVATE);
    }

    public static synchronized TSConfig getInstance(Context context) {
        if (instance == null) {
            instance = new TSConfig(context.getApplicationContext());
            // Only the first call registers the headless forwarder and starts the logger, so
            // neither repeats.
            LifecycleManager.getInstance().register(new HeadlessChangeForwarder(1, new HeadlessSetting(instance)));
            TSLog.init(context.getApplicationContext(), instance);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public String getString(String key) {
        // Null when the key was never stored.
        return prefs.getString(key, null);
    }

    public String getUrl() {
        return getString("url");
    }

    public LoggerState getLogger() {
        // An unset logLevel gives 5, verbose.
        return new LoggerState((int) getLong("logLevel", 5));
    }

    /** Stores one setting (numbers as long) and tells the key's listeners. */
    public void set(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Number) editor.putLong(key, ((Number) value).longValue());
        else editor.putString(key, value == null ? null : value.toString());
        // apply() updates memory at once and writes the file off this thread.
        new EditorCommitRunnable(editor, 2).run();
        // Listeners run on the caller's thread, after the value is stored.
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            for (EventListener l : list) l.onChange(value);
        }
    }

    public void onChange(String key, EventListener listener) {
        listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }
}
