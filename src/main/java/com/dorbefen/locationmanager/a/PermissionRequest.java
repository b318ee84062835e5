package com.dorbefen.locationmanager.a;

import java.util.Map;

/** One permission request; its listener is told the result Map once. */
public class PermissionRequest {
    public interface Listener {
        void onResult(Map results);
    }

    public final String[] permissions;
    public final Listener listener;
    public boolean done;

    public PermissionRequest(String[] permissions, Listener listener) {
        this.permissions = permissions;
        this.listener = listener;
    }

    /**
     * The check-and-set under the lock lets only the first call through; the listener runs outside
     * it.
     */
    public void finish(Map results) {
        synchronized (this) {
            if (done) return;
            done = true;
        }
        listener.onResult(results);
    }
}
