// Stands in for Play services' ListenerHolder (delivers notifications to its listener on its looper).
package listener;

import android.os.Handler;
import android.os.Looper;

import callback.ListenerNotifier;

public final class ListenerHandle {
    public final Handler handler;
    public final Object listener;
    public final String tag;

    public ListenerHandle(Looper looper, Object listener, String tag) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.tag = tag;
    }

    public void notifyListener(ListenerNotifier notifier) {
        this.handler.post(() -> notifier.accept(this.listener));
    }
}
