package com.dorbefen.locationmanager.a;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;

import java.util.Map;

/** Turns a result Map into a PermissionResult for the listener, on the main thread. */
public class PermissionResultPoster {
    public final PermissionListener listener;

    public PermissionResultPoster(PermissionListener listener) {
        this.listener = listener;
    }

    public void post(Map results) {
        // The result is built here and posted to the main looper; the caller's thread only queues
        // it.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(listener, 14, new PermissionResult(results)));
    }
}
