package com.dorbefen.locationmanager.adapter.callback;

import com.dorbefen.locationmanager.event.LocationEvent;

/** Receives one location, or an error code when none could be had. */
public interface TSLocationCallback {
    /**
     * Called when a location was found.
     */
    void onLocation(LocationEvent event);

    /**
     * Called instead of onLocation when none could be had.
     */
    void onError(Integer code);
}
