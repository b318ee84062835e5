package com.dorbefen.locationmanager.a;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;

import java.util.Map;

/** Turns a result Map into an i_2 for the listener, on the main thread. */
public class s_2 {
    public final t_2 listener;

    public s_2(t_2 listener) {
        this.listener = listener;
    }

    public void a(Map results) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(listener, 14, new i_2(results)));
    }
}
