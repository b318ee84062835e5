/*
 * Holds back one lifecycle or maintenance call on a single TSGeofenceManager until run(), so the
 * call can be queued or posted while the manager reference stays fixed.
 */
package app.callbacks;

import com.dorbefen.locationmanager.geofence.TSGeofenceManager;

/**
 * Runs one TSGeofenceManager step chosen by type; any type above 3 runs clear().
 */
public final class GeofenceManagerRunnable implements Runnable {
    public final int type;
    public final TSGeofenceManager manager;

    public GeofenceManagerRunnable(TSGeofenceManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Types 0 to 3 map to onStart, onStop, reload and evaluate. Every other value, negatives
        // included, calls clear().
        switch (type) {
            case 0:
                manager.onStart();
                break;
            case 1:
                manager.onStop();
                break;
            case 2:
                manager.reload();
                break;
            case 3:
                manager.evaluate();
                break;
            default:
                manager.clear();
                break;
        }
    }
}
