package com.dorbefen.locationmanager.geofence;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A geofence: a circle (latitude, longitude, radius) or, when vertices is set, a polygon of [lat, lng] points. */
public class TSGeofence {
    public final String identifier;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long loiteringDelay;
    public final double[][] vertices;

    public TSGeofence(String identifier, double latitude, double longitude, float radius, long loiteringDelay, double[][] vertices) {
        this.identifier = identifier;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.loiteringDelay = loiteringDelay;
        this.vertices = vertices;
    }

    /** Circle test: the location lies within radius metres of the centre. */
    public boolean contains(Location location) {
        float[] d = new float[1];
        Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), d);
        // A location exactly radius metres away counts as inside.
        return d[0] <= radius;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject().put("identifier", identifier).put("latitude", latitude).put("longitude", longitude)
                .put("radius", radius).put("loiteringDelay", loiteringDelay);
        // Written only for polygons; circles carry no vertices key.
        if (vertices != null) {
            JSONArray a = new JSONArray();
            // Only the first two numbers of each point are written.
            for (double[] v : vertices) a.put(new JSONArray().put(v[0]).put(v[1]));
            o.put("vertices", a);
        }
        return o;
    }

    public static TSGeofence fromJson(JSONObject o) throws JSONException {
        double[][] vertices = null;
        JSONArray a = o.optJSONArray("vertices");
        if (a != null) {
            // A missing "vertices" leaves null, which reads back as a circle.
            vertices = new double[a.length()][];
            for (int i = 0; i < a.length(); i++) {
                JSONArray v = a.getJSONArray(i);
                // Extra numbers per point are ignored; fewer than two throw JSONException.
                vertices[i] = new double[]{v.getDouble(0), v.getDouble(1)};
            }
        }
        // The radius is read as double and narrowed to float.
        return new TSGeofence(o.getString("identifier"), o.getDouble("latitude"), o.getDouble("longitude"),
                (float) o.getDouble("radius"), o.getLong("loiteringDelay"), vertices);
    }
}
