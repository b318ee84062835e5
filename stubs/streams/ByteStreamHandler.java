// Stand-in for a Flutter event-channel stream handler.
package streams;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;
import messaging.EventSink;

public class ByteStreamHandler {
    public volatile EventSink eventSink;

    public void onListen(Object arguments, EventSink sink) {
        eventSink = sink;
    }

    public void onCancel(Object arguments) {
        eventSink = null;
    }

    protected void post(int type, Object arg) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, type, arg));
    }

    public void send(byte[] bytes) {
        post(24, bytes);
    }
}
