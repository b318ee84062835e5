/*
 * Holds back a success report for one TSCallback until run() is called, and sends it to one of
 * four places chosen by an int type code.
 */
package app.callbacks;

import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.http.TransistorAuthorizationToken;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final TSCallback callback;

    public CallbackRunnable(TSCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Types 0 and 1 go to the geofence manager's add and remove handlers and 2 goes to the
        // authorization-token handler. Every other value, negatives included, calls the callback's
        // onSuccess() directly.
        switch (type) {
            case 0:
                TSGeofenceManager.addSucceeded(callback);
                break;
            case 1:
                TSGeofenceManager.removeSucceeded(callback);
                break;
            case 2:
                TransistorAuthorizationToken.removed(callback);
                break;
            default:
                callback.onSuccess();
                break;
        }
    }
}
