package com.dorbefen.locationmanager.a;

import java.util.Map;

/** A permission request's result: permission name to granted. */
public class PermissionResult {
    /**
     * Permission name to granted state; empty when no answers came back.
     */
    public final Map results;

    public PermissionResult(Map results) {
        this.results = results;
    }
}
