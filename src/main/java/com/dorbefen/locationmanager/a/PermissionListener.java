package com.dorbefen.locationmanager.a;

/** Listener for a permission request's result. */
public interface PermissionListener {
    /**
     * Called with the granted state of each requested permission.
     */
    void onResult(PermissionResult result);
}
