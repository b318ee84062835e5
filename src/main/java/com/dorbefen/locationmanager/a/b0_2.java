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
public class b0_2 {
    public static final String ACTION_RESULT = "com.dorbefen.locationmanager.PERMISSION_RESULT";

    /** Receives the activity's result broadcast. */
    public static class b_2 extends BroadcastReceiver {
        public final b0_2 owner;

        public b_2(b0_2 owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this request's own answer.
            if (intent.getIntExtra("id", 0) != owner.id) return;
            new Thread(new DispatchTask(owner, context, intent, 18)).start();
        }

        public static void a(b0_2 owner, Context context, Intent intent) {
            owner.context.unregisterReceiver(owner.receiver);
            Map results = (Map) intent.getSerializableExtra("results");
            owner.request.a(results != null ? results : new HashMap());
        }
    }

    public final Context context;
    public final q request;
    public final b_2 receiver = new b_2(this);
    public static final AtomicInteger ids = new AtomicInteger();
    public final int id = ids.incrementAndGet();

    public b0_2(Context context, q request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public void a() {
        context.registerReceiver(receiver, new IntentFilter(ACTION_RESULT), Context.RECEIVER_NOT_EXPORTED);
        Intent intent = new Intent(context, TSLocationManagerActivity.class).putExtra("permissions", request.permissions).putExtra("id", id);
        TSLocationManagerActivity.start(context, TSLocationManagerActivity.ACTION_PERMISSIONS, intent);
    }
}
