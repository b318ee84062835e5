package app.callbacks;

import com.dorbefen.locationmanager.geofence.TSGeofenceManager;

/**
 * Runs one TSGeofenceManager step chosen by type; any type above 3 runs j().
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
        int type = this.type;
        TSGeofenceManager manager = this.manager;
        switch (type) {
            case 0:
                manager.k();
                break;
            case 1:
                manager.i();
                break;
            case 2:
                manager.h();
                break;
            case 3:
                manager.evaluate();
                break;
            default:
                manager.j();
                break;
        }
    }
}
