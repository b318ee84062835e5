package com.dorbefen.locationmanager.location;

import android.content.Context;
import android.content.pm.PackageManager;

import app.callbacks.SwitchCallback;
import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.a.PermissionListener;
import com.dorbefen.locationmanager.a.PermissionRequest;
import com.dorbefen.locationmanager.a.PermissionRequester;
import com.dorbefen.locationmanager.a.PermissionResult;
import com.dorbefen.locationmanager.a.PermissionResultPoster;

import java.util.ArrayList;
import java.util.HashMap;

/** Checks location permissions and asks the user for the missing ones. */
public class LocationAuthorization {
    /**
     * Runs on a new thread with the application context, so the caller is not blocked.
     */
    public static void request(Context context, ArrayList<String> permissions, PermissionListener listener) {
        new Thread(new DispatchTask(context.getApplicationContext(), permissions, listener, 14)).start();
    }

    public static void check(Context context, ArrayList permissions, PermissionListener listener) {
        HashMap<String, Boolean> results = new HashMap<>();
        boolean all = true;
        for (Object p : permissions) {
            // Every element must be a String, or the cast throws.
            boolean granted = context.checkSelfPermission((String) p) == PackageManager.PERMISSION_GRANTED;
            results.put((String) p, granted);
            all &= granted;
        }
        PermissionResultPoster answer = new PermissionResultPoster(listener);
        // An empty list counts as all granted and is answered without asking.
        if (all) answer.post(results);
        else new PermissionRequester(context, new PermissionRequest((String[]) permissions.toArray(new String[0]), new SwitchCallback(0, answer))).launch();
    }

    public static void deliver(PermissionListener listener, PermissionResult result) {
        listener.onResult(result);
    }
}
