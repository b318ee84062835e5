package com.dorbefen.locationmanager.util;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** In-process event bus: event name to listeners. */
public class TSEventBus {
    public static final TSEventBus instance = new TSEventBus();
    public final Map<String, List<Consumer<Object>>> listeners = new ConcurrentHashMap<>();

    public static TSEventBus get() {
        return instance;
    }

    public void on(String event, Consumer<Object> listener) {
        // computeIfAbsent creates the list atomically, so concurrent on() calls for a new event
        // share one list. A listener added twice is called twice.
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void emit(String event, Object payload) {
        List<Consumer<Object>> list = listeners.get(event);
        if (list != null) {
            // This iterates a copy-on-write snapshot, so listeners added during emit miss this
            // event. A listener that throws stops the rest.
            for (Consumer<Object> l : list) l.accept(payload);
        }
    }
}
