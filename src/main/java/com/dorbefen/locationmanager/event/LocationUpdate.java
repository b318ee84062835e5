package com.dorbefen.locationmanager.event;

import android.location.Location;

/** A "new location" message sent to in-process subscribers. */
public class LocationUpdate {
    /**
     * The same Location is passed to every subscriber.
     */
    public final Location location;

    public LocationUpdate(Location location) {
        this.location = location;
    }
}
