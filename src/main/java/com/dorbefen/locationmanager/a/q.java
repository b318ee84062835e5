package com.dorbefen.locationmanager.a;

import java.util.Map;

/** One permission request; its listener is told the result Map once. */
public class q {
    public interface a_2 {
        void a(Map results);
    }

    public final String[] permissions;
    public final a_2 listener;
    public boolean done;

    public q(String[] permissions, a_2 listener) {
        this.permissions = permissions;
        this.listener = listener;
    }

    public void a(Map results) {
        synchronized (this) {
            if (done) return;
            done = true;
        }
        listener.a(results);
    }
}
