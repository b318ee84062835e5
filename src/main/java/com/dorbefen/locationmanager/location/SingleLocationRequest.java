package com.dorbefen.locationmanager.location;

import android.content.Context;

import app.callbacks.DispatchRunnable;
import app.callbacks.SwitchCallback;

import com.dorbefen.locationmanager.adapter.callback.TSLocationCallback;
import com.dorbefen.locationmanager.event.LocationEvent;
import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.workers.SingleLocationJob;

import java.util.concurrent.atomic.AtomicInteger;

/** One pending single-location request; its id is the SingleLocationJob action. */
public class SingleLocationRequest {
    public static final AtomicInteger nextId = new AtomicInteger(1);
    /**
     * Unique within the process; the id keys manager.requests and comes back as result.action.
     */
    public final int id = nextId.getAndIncrement();
    public final TSLocationCallback callback;
    public volatile boolean started;

    public SingleLocationRequest(TSLocationCallback callback) {
        this.callback = callback;
    }

    public void start(Context context, TSLocationManager manager) {
        // Registered before the job is enqueued so a quick result still finds it.
        manager.requests.put(id, this);
        SingleLocationJob.enqueue(context, id, null);
        new SwitchCallback(0, this).onSuccess(null);
    }

    /** The job was enqueued. */
    public void onEnqueued(Void ignored) {
        // Set only after enqueue returned without throwing.
        started = true;
        TSLog.logger.info("SingleLocationRequest " + id + " started");
    }

    /** Handles a "singleLocation" result: finishes the request it belongs to. */
    public static void onResult(TSLocationManager manager, SingleLocationResult result) {
        // Removed so each request finishes at most once; an unknown or repeated action is ignored.
        SingleLocationRequest request = manager.requests.remove(result.action);
        if (request != null) manager.main.post(new DispatchRunnable(request, 17, new LocationEvent(result.location)));
    }
}
