package com.dorbefen.locationmanager.event;

import android.location.Location;

/** One location as handed to callbacks. */
public class LocationEvent {
    /**
     * The fix as reported; no fields are changed here.
     */
    public final Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }
}
