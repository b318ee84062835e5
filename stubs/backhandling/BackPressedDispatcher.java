// Stand-in for androidx OnBackPressedDispatcher.
package backhandling;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayDeque;

public class BackPressedDispatcher {
    final ArrayDeque<Runnable> callbacks = new ArrayDeque<>();

    public void addCallback(Runnable callback) {
        callbacks.push(callback);
    }

    public void setInvoker(OnBackInvokedDispatcher invoker) {
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }

    public boolean onBackPressed() {
        Runnable top = callbacks.peek();
        if (top != null) {
            top.run();
        }
        return top != null;
    }
}
