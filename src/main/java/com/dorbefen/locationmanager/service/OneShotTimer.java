package com.dorbefen.locationmanager.service;

import android.os.Handler;
import android.os.Looper;

/** A one-shot timer on the main looper: start(), then Listener.onTimeout() once after delay ms unless cancel()ed. */
public class OneShotTimer implements Runnable {
    public interface Listener {
        void onTimeout();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delay;
    public final Listener listener;

    public OneShotTimer(long delay, Listener listener) {
        this.delay = delay;
        this.listener = listener;
    }

    public void start() {
        // Calling start twice queues two runs. cancel removes both, since it matches this
        // Runnable.
        handler.postDelayed(this, delay);
    }

    public void cancel() {
        // This has no effect if the timeout has already run or start was never called.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        listener.onTimeout();
    }
}
