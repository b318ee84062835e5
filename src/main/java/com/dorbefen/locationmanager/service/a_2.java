package com.dorbefen.locationmanager.service;

import android.os.Handler;
import android.os.Looper;

/** A one-shot timer on the main looper: start(), then a_3.a() once after delay ms unless cancel()ed. */
public class a_2 implements Runnable {
    public interface a_3 {
        void a();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delay;
    public final a_3 listener;

    public a_2(long delay, a_3 listener) {
        this.delay = delay;
        this.listener = listener;
    }

    public void start() {
        handler.postDelayed(this, delay);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        listener.a();
    }
}
