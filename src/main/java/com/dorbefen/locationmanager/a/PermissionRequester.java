package com.dorbefen.locationmanager.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.activity.TSLocationManagerActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs one permission request through TSLocationManagerActivity and waits for its result broadcast. */
public class PermissionRequester {
    /**
     * Sent by TSLocationManagerActivity, with the request's id.
     */
    public static final String ACTION_RESULT = "com.dorbefen.locationmanager.PERMISSION_RESULT";

    /** Receives the activity's result broadcast. */
    public static class ResultReceiver extends BroadcastReceiver {
        public final PermissionRequester owner;

        public ResultReceiver(PermissionRequester owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this request's own answer.
            if (intent.getIntExtra("id", 0) != owner.id) return;
            new Thread(new DispatchTask(owner, context, intent, 18)).start();
        }

        public static void onResult(PermissionRequester owner, Context context, Intent intent) {
            // Unregisters through the application context used in launch, so later broadcasts stop
            // here.
            owner.context.unregisterReceiver(owner.receiver);
            Map results = (Map) intent.getSerializableExtra("results");
            // A missing result Map, sent when the check failed, becomes an empty one, so finish
            // never gets null.
            owner.request.finish(results != null ? results : new HashMap());
        }
    }

    public final Context context;
    public final PermissionRequest request;
    public final ResultReceiver receiver = new ResultReceiver(this);
    /**
     * Shared by all requesters; ids start at 1, so 0 never belongs to a request.
     */
    public static final AtomicInteger ids = new AtomicInteger();
    public final int id = ids.incrementAndGet();

    public PermissionRequester(Context context, PermissionRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public void launch() {
        // Registered before the activity starts, so its answer cannot arrive first. Not exported:
        // only this app's broadcasts get in.
        context.registerReceiver(receiver, new IntentFilter(ACTION_RESULT), Context.RECEIVER_NOT_EXPORTED);
        Intent intent = new Intent(context, TSLocationManagerActivity.class).putExtra("permissions", request.permissions).putExtra("id", id);
        TSLocationManagerActivity.start(context, TSLocationManagerActivity.ACTION_PERMISSIONS, intent);
    }
}
