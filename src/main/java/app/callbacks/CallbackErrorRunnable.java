/*
 * Holds a callback, an error and a type code so that the error report can be handed off and run
 * later as a Runnable. run() reads the type when it is called, not when the object is built.
 */
package app.callbacks;

import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;

/**
 * Reports an error to a TSCallback through TSGeofenceManager; type 0 uses addFailed(), every other
 * type uses failed().
 */
public final class CallbackErrorRunnable implements Runnable {
    /**
     * Fixed when the object is built. Only 0 is treated differently, so every other value,
     * negatives included, leads to failed().
     */
    public final int type;
    public final TSCallback callback;
    public final Exception error;

    public CallbackErrorRunnable(TSCallback callback, Exception error, int type) {
        this.type = type;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TSGeofenceManager.addFailed(callback, error);
                break;
            default:
                TSGeofenceManager.failed(callback, error);
                break;
        }
    }
}
