// Stand-in for androidx OnBackPressedDispatcher.
package backhandling;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayDeque;

public class BackPressedDispatcher {
    final ArrayDeque<Runnable> callbacks = new ArrayDeque<>();
    /** The activity's own back handling, for a press that no callback takes. */
    final Runnable fallback;

    public BackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Runnable callback) {
        callbacks.push(callback);
    }

    public void setInvoker(OnBackInvokedDispatcher invoker) {
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }

    public boolean onBackPressed() {
        Runnable top = callbacks.peek();
        (top != null ? top : fallback).run();
        return top != null;
    }
}
