package com.dorbefen.locationmanager.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.logger.TSLog;

/** Starts the tracking foreground service when tracking is on. */
public class FgsLaunchGate extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // goAsync keeps the broadcast alive while the config is read off the main thread. launch
        // must finish the result on every path.
        new Thread(new DispatchTask(this, context.getApplicationContext(), goAsync(), 4)).start();
    }

    public static void launch(FgsLaunchGate gate, Context context, BroadcastReceiver.PendingResult result) {
        try {
            if (TSConfig.getInstance(context).getBoolean("enabled", false)) {
                // A service started this way must call startForeground soon after. TrackingService
                // does that in onCreate.
                context.startForegroundService(new Intent(context, TrackingService.class));
            }
        } catch (IllegalStateException | SecurityException e) {
            TSLog.logger.warn(TSLog.warn("FgsLaunchGate: start refused: " + e.getMessage()));
        } finally {
            // goAsync() gives null when onReceive was called outside a broadcast.
            if (result != null) result.finish();
        }
    }
}
