package com.dorbefen.locationmanager.event;

import android.os.Handler;
import android.os.Looper;

import app.location.dispatch.DispatchTask;
import app.location.dispatch.HeadlessChangeForwarder;

import com.dorbefen.locationmanager.lifecycle.LifecycleManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers named SDK events to the app's listeners on the main thread. */
public class EventManager {
    public interface Listener {
        void onEvent(Object event);
    }

    public static EventManager instance;
    public final Map<String, List<Listener>> listeners = new ConcurrentHashMap<>();
    public final Handler main = new Handler(Looper.getMainLooper());
    /**
     * True until LifecycleManager reports otherwise.
     */
    public volatile boolean headless = true;

    public static synchronized EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
            LifecycleManager.getInstance().register(new HeadlessChangeForwarder(0, instance));
        }
        return instance;
    }

    public void subscribe(String event, Listener listener) {
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void fire(String event, Object payload) {
        List<Listener> list = listeners.get(event);
        // An event nobody subscribed to is dropped.
        if (list == null) return;
        // Each listener gets its own main-thread post, so one slow listener does not hold back
        // queuing for the others.
        for (Listener l : list) main.post(new DispatchTask(this, l, payload, 0));
    }

    public void deliver(Listener listener, Object event) {
        listener.onEvent(event);
    }

    /** Remembers whether the app has no UI left. */
    public void onHeadlessChange(boolean headless) {
        this.headless = headless;
    }
}
