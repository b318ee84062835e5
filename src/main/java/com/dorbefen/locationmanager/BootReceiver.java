package com.dorbefen.locationmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.config.TSConfig;

/** After boot, restarts tracking if the stored config had it on. */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The work leaves onReceive at once on a new thread, with the application context, which
        // outlives this broadcast.
        new Thread(new DispatchTask(this, context.getApplicationContext(), intent, 17)).start();
    }

    public void restart(Context context, Intent intent) {
        // "enabled" defaults to false, so nothing restarts until it has been stored on.
        if (TSConfig.getInstance(context).getBoolean("enabled", false)) BackgroundGeolocation.getInstance(context).ready();
    }
}
