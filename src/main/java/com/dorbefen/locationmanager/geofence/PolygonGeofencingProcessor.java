package com.dorbefen.locationmanager.geofence;

import android.content.Context;
import android.location.Location;

import app.callbacks.SwitchCallback;

/** Polygon geofences: the inside test, and the loitering (DWELL) timer. */
public class PolygonGeofencingProcessor {
    /**
     * Told when a timer runs out.
     */
    public interface Callback {
        void onStopTimeout();
    }

    /** The loitering timer of one entered geofence; when it runs out its listener is told. */
    public static class LoiteringEvent implements Callback {
        public interface Listener {
            void onDwell(TSGeofence geofence);
        }

        public final TSGeofence geofence;
        public final Listener listener;
        public final com.dorbefen.locationmanager.service.OneShotTimer timer;

        public LoiteringEvent(TSGeofence geofence, long delay, Listener listener) {
            this.geofence = geofence;
            this.listener = listener;
            // Starts at once; an entered geofence fires after delay ms unless cancel is called
            // first.
            timer = new com.dorbefen.locationmanager.service.OneShotTimer(delay, new SwitchCallback(0, this));
            timer.start();
        }

        @Override
        public void onStopTimeout() {
            listener.onDwell(geofence);
        }

        public void cancel() {
            timer.cancel();
        }
    }

    public static void evaluate(Context context, TSGeofence geofence, Location location) {
        // Polygon test by vertices; the manager gets the inside/outside result as a transition.
        TSGeofenceManager.getInstance(context).transition(geofence, contains(geofence.vertices, location.getLatitude(), location.getLongitude()));
    }

    /** The loitering time ran out: DWELL if the geofence is still entered. */
    public static void dwell(Context context, TSGeofence geofence) {
        TSGeofenceManager manager = TSGeofenceManager.getInstance(context);
        // Removed first, so the finished timer never stays listed for this geofence.
        manager.loitering.remove(geofence.identifier);
        // Leaving before the timer ran out means no DWELL.
        if (manager.inside.contains(geofence.identifier)) manager.fire(geofence, "DWELL");
    }

    /** Ray casting over [lat, lng] vertices. */
    public static boolean contains(double[][] v, double lat, double lng) {
        boolean in = false;
        // Each edge runs from vertex j to vertex i, wrapping from last to first. An empty array
        // gives false.
        for (int i = 0, j = v.length - 1; i < v.length; j = i++) {
            // The division is safe: the edge ends lie on opposite sides of lng, so their
            // longitudes differ. Example: square (0,0),(0,2),(2,2),(2,0) and point (1,1) cross one
            // edge, giving inside.
            if ((v[i][1] > lng) != (v[j][1] > lng)
                    && lat < (v[j][0] - v[i][0]) * (lng - v[i][1]) / (v[j][1] - v[i][1]) + v[i][0]) {
                in = !in;
            }
        }
        return in;
    }
}
