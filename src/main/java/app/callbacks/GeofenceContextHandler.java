/*
 * Holds one Context and uses it in three listener roles. A timer timeout stops the geofencing
 * service, a polygon dwell event goes to the processor with the geofence, and a database request
 * builds a framework open helper. None of the three keeps any state beyond the Context.
 */
package app.callbacks;

import android.content.Context;

import com.dorbefen.locationmanager.geofence.PolygonGeofencingProcessor;
import com.dorbefen.locationmanager.geofence.TSGeofence;
import com.dorbefen.locationmanager.service.GeofencingService;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceContextHandler implements PolygonGeofencingProcessor.LoiteringEvent.Listener, com.dorbefen.locationmanager.service.OneShotTimer.Listener, sqlite.OpenHelperFactory {
    public final Context context;

    public GeofenceContextHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onTimeout() {
        GeofencingService.stop(this.context);
    }

    @Override
    public sqlite.OpenHelper createDatabase(sqlite.OpenHelperConfiguration configuration) {
        support.DatabaseCallback callback = configuration.callback;
        // This throws if the configuration has no callback, before the name is looked at.
        Intrinsics.checkNotNull(callback, "callback");
        String name = configuration.name;
        // A null or zero-length name throws IllegalArgumentException instead of building a helper.
        // A named request gets a helper with the context, the name, the callback and both trailing
        // flags set to true.
        if (name != null && name.length() != 0) {
            return new sqliteframework.FrameworkOpenHelper(this.context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public void onDwell(TSGeofence geofence) {
        PolygonGeofencingProcessor.dwell(this.context, geofence);
    }
}
