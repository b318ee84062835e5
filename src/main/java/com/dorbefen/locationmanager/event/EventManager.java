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
    public interface c_2 {
        void a(Object event);
    }

    public static EventManager instance;
    public final Map<String, List<c_2>> listeners = new ConcurrentHashMap<>();
    public final Handler main = new Handler(Looper.getMainLooper());
    public volatile boolean headless = true;

    public static synchronized EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
            LifecycleManager.getInstance().register(new HeadlessChangeForwarder(0, instance));
        }
        return instance;
    }

    public void subscribe(String event, c_2 listener) {
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void fire(String event, Object payload) {
        List<c_2> list = listeners.get(event);
        if (list == null) return;
        for (c_2 l : list) main.post(new DispatchTask(this, l, payload, 0));
    }

    public void a(c_2 listener, Object event) {
        listener.a(event);
    }

    /** Remembers whether the app has no UI left. */
    public void a(boolean headless) {
        this.headless = headless;
    }
}
