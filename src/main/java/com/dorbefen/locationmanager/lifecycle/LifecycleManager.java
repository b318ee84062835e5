package com.dorbefen.locationmanager.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Knows whether any of the app's activities is started; "headless" means none is. */
public class LifecycleManager implements Application.ActivityLifecycleCallbacks {
    public interface OnHeadlessChangeCallback {
        void onChange(boolean enabled);
    }

    public static final LifecycleManager instance = new LifecycleManager();
    public final List<OnHeadlessChangeCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * True until the first activity starts.
     */
    public boolean headless = true;
    public int started;
    public boolean registered;

    public static LifecycleManager getInstance() {
        return instance;
    }

    public void register(OnHeadlessChangeCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Registers at most once, however often it is called.
     */
    public synchronized void init(Application app) {
        if (!registered) {
            registered = true;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public void setHeadless(boolean value) {
        // Callbacks hear only real changes, never a repeat of the current value.
        if (value == headless) return;
        headless = value;
        for (OnHeadlessChangeCallback c : callbacks) c.onChange(value);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counts started activities: start A, start B (2), stop A (1) stays visible; stop B (0)
        // turns headless.
        started++;
        setHeadless(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started <= 0) {
            // Clamped so an unmatched stop cannot leave the count negative.
            started = 0;
            setHeadless(true);
        }
    }

    // The other lifecycle steps do not change whether a UI is visible.
    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
