package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;

/**
 * Passes a task failure to one of two TSGeofenceManager handlers; every type other than 0 goes to
 * postFailure().
 */
public final class CallbackFailureHandler implements OnFailureListener {
    public final int type;
    public final TSCallback callback;

    public CallbackFailureHandler(TSCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (type) {
            case 0:
                TSGeofenceManager.postAddFailure(callback, exc);
                return;
            default:
                TSGeofenceManager.postFailure(callback, exc);
                return;
        }
    }
}
