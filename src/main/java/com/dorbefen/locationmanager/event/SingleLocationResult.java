package com.dorbefen.locationmanager.event;

import android.location.Location;

import androidx.work.Data;

/** The outcome of one single-location job; location is null when none was found. */
public class SingleLocationResult {
    /**
     * The job's action, as given when it ran, together with its input.
     */
    public final int action;
    public final Location location;
    public final Data input;

    public SingleLocationResult(int action, Location location, Data input) {
        this.action = action;
        this.location = location;
        this.input = input;
    }
}
