package com.dorbefen.locationmanager.location;

import android.content.Context;
import android.content.pm.PackageManager;

import app.callbacks.SwitchCallback;
import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.a.b0_2;
import com.dorbefen.locationmanager.a.i_2;
import com.dorbefen.locationmanager.a.q;
import com.dorbefen.locationmanager.a.s_2;
import com.dorbefen.locationmanager.a.t_2;

import java.util.ArrayList;
import java.util.HashMap;

/** Checks location permissions and asks the user for the missing ones. */
public class LocationAuthorization {
    public static void request(Context context, ArrayList<String> permissions, t_2 listener) {
        new Thread(new DispatchTask(context.getApplicationContext(), permissions, listener, 14)).start();
    }

    public static void a(Context context, ArrayList permissions, t_2 listener) {
        HashMap<String, Boolean> results = new HashMap<>();
        boolean all = true;
        for (Object p : permissions) {
            boolean granted = context.checkSelfPermission((String) p) == PackageManager.PERMISSION_GRANTED;
            results.put((String) p, granted);
            all &= granted;
        }
        s_2 answer = new s_2(listener);
        if (all) answer.a(results);
        else new b0_2(context, new q((String[]) permissions.toArray(new String[0]), new SwitchCallback(0, answer))).a();
    }

    public static void a(t_2 listener, i_2 result) {
        listener.a(result);
    }
}
