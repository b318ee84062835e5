/*
 * Runs as a WorkManager worker that fetches one location fix and publishes it on the event bus
 * under "singleLocation". enqueue packs the action and extra parameters into the input data and
 * submits an expedited one-time request. attachCompleter stores the completer and starts
 * requestLocation, which asks for a current fix first. A null result, a failure or a
 * SecurityException falls back to the last known location, which is used only if it is younger
 * than the fallback age; otherwise null is emitted. complete lets only the first result, from
 * emitLocation or onStopped, reach the completer.
 */
package com.dorbefen.locationmanager.workers;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import futures.CallbackToFutureAdapter;
import model.WorkSpec;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.os.WorkSource;

import androidx.work.WorkerParameters;

import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.notification.ForegroundNotification;
import com.dorbefen.locationmanager.util.TSEventBus;

import fusedlocation.CurrentLocationRequest;
import fusedlocation.FusedLocationProviderClient;
import fusedlocation.FusedLocationProviderClientImpl;
import fusedlocation.LocationRequestChecks;
import fusedlocation.LocationServices;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.Granularity;
import com.google.android.gms.location.Priority;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import futures.CompletionHandler;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kicks-off a single-location request.
 */
public class SingleLocationJob extends ListenableWorker {

    /**
     * Input data keys read by requestLocation; enqueue always sets KEY_ACTION and copies any other
     * keys from extras.
     */
    public static final String KEY_ACTION                   = "action";
    public static final String KEY_FALLBACK_MAX_AGE_MS      = "fallbackMaxAgeMs";
    public static final String KEY_GRANULARITY              = "granularity";
    public static final String KEY_PRIORITY                 = "priority";
    // getCurrentLocation() signature
    public static final String KEY_MAX_UPDATE_AGE_MS        = "maxUpdateAgeMs";
    public static final String KEY_DURATION_MS              = "durationMs";

    /**
     * Defaults used when a key is absent from the input, e.g. a 30 s request duration and a 60 s
     * limit on the age of a fallback fix.
     */
    public static final int DEFAULT_PRIORITY                = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int DEFAULT_GRANULARITY             = Granularity.GRANULARITY_FINE;
    public static final long DEFAULT_MAX_UPDATE_AGE_MS      = 0L;
    public static final long DEFAULT_DURATION_MS            = 30000L;
    public static final long DEFAULT_FALLBACK_MAX_AGE_MS    = 60000L;

    /**
     * Set by attachCompleter; complete reads it and drops the result if it is still null.
     */
    public CompletionHandler callback;
    /**
     * Flips to true on the first complete call, after which every later result is ignored.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Its token goes into getCurrentLocation so that onStopped can cancel the pending request.
     */
    public final CancellationTokenSource requestCallback = new CancellationTokenSource();

    public SingleLocationJob(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    // ---------------------------------------------------------------------
    // Convenience enqueue helper
    // ---------------------------------------------------------------------
    public static void enqueue(Context context, int action, Data extras) {
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putInt(KEY_ACTION, action);
        if (extras != null) {
            // The extras are copied after the action, so an extras entry named "action" overrides
            // the action argument.
            dataBuilder.putAll(extras.getKeyValueMap());
        }
        Data data = dataBuilder.build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SingleLocationJob.class);
        // Configure the work spec of the request
        WorkSpec spec = builder.workSpec;
        spec.expedited = true;
        spec.outOfQuotaPolicy = 1;
        spec.input = data;
        OneTimeWorkRequest request = builder.build();

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Requests are enqueued under the unique name "single-location:<action>", e.g.
        // "single-location:3", so jobs for the same action share one name.
        new WorkContinuationImpl(workManager, "single-location:" + action, 1, CollectionsKt.listOf(request)).enqueue();
    }

    // ---------------------------------------------------------------------
    // ListenableWorker entry point
    // ---------------------------------------------------------------------
    @Override
    public ListenableFuture startWork() {
        return CallbackToFutureAdapter.getFuture(new app.callbacks.SwitchCallback(0, this));
    }

    /**
     * The completer must be stored before requestLocation runs, because its listeners end by
     * calling complete. The returned string labels the job with its action and work id.
     */
    public Object attachCompleter(CompletionHandler completer) {
            this.callback = completer;
            requestLocation();
            return "[SingleLocationJob action=" + getInputData().getInt(KEY_ACTION, 0) + " workId=" + getId() + "]";
    }

    @Override
    public ListenableFuture getForegroundInfoAsync() {
        Notification notification = ForegroundNotification.build(getApplicationContext());
        return CallbackToFutureAdapter.getFuture(completer -> {
            // The third ForegroundInfo argument is the foreground service type, passed as 0 here.
            completer.set(new ForegroundInfo(9942585, notification, 0));
            return "SingleLocationJob.getForegroundInfoAsync";
        });
    }

    @Override
    public void onStopped() {
        // Cancels the request first, then reports failure; if a result was already delivered,
        // complete ignores this failure.
        requestCallback.cancel();
        complete(new Result.Failure());
    }

    // ---------------------------------------------------------------------
    // Core location logic
    // ---------------------------------------------------------------------
    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        Data input = getInputData();
        final int action = input.getInt(KEY_ACTION, 0);
        // A value of zero or less disables the last-location fallback.
        final long fallbackAge = input.getLong(KEY_FALLBACK_MAX_AGE_MS, DEFAULT_FALLBACK_MAX_AGE_MS);

        // Each parameter falls back to its default and is validated; an invalid value throws out
        // of requestLocation before any location request is made.
        final int priority = input.getInt(KEY_PRIORITY, DEFAULT_PRIORITY);
        LocationRequestChecks.checkPriority(priority);

        final int granularity = input.getInt(KEY_GRANULARITY, DEFAULT_GRANULARITY);
        LocationRequestChecks.checkGranularity(granularity);

        final long maxUpdateAgeMs = input.getLong(KEY_MAX_UPDATE_AGE_MS, DEFAULT_MAX_UPDATE_AGE_MS);
        Preconditions.checkArgument(maxUpdateAgeMs >= 0L, "maxUpdateAgeMillis must be greater than or equal to 0");

        final long durationMs = input.getLong(KEY_DURATION_MS, DEFAULT_DURATION_MS);
        Preconditions.checkArgument(durationMs > 0L, "durationMillis must be greater than 0");

        CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest(
                maxUpdateAgeMs,
                granularity,
                priority,
                durationMs,
                false,
                0,
                new WorkSource(null),
                null);

        final FusedLocationProviderClientImpl client = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        try {
            // Success is delivered on the main thread, while the failure listener is registered
            // without an executor.
            Task requestTask = client.getCurrentLocation(currentLocationRequest, requestCallback.getToken());
                requestTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, location ->
                    emitOrFallback(action, input, client, fallbackAge, (Location) location));

                // A failure is logged and then takes the same fallback path as a null fix.
                requestTask.addOnFailureListener(e ->
                        onLocationFailure(client, action, fallbackAge, input, e));

        } catch (SecurityException se) {
            // A missing permission surfaces here at call time and still goes through the fallback,
            // which has its own SecurityException handling.
            TSLog.logger.error(TSLog.error("SingleLocationJob SecurityException: " + se.getMessage()));
            fallbackToLastLocation(client, action, fallbackAge, input);
        }
    }

    // ---------------------------------------------------------------------
    // Success / failure handlers for getCurrentLocation()
    // ---------------------------------------------------------------------

    public final void emitOrFallback(int action,
                                Data input,
                                FusedLocationProviderClient client,
                                long fallbackAge,
                                Location currentLocation) {
        if (currentLocation != null) {
            emitLocation(action, currentLocation, input);
        } else {
            // Null (no fresh hit) → fallback
            fallbackToLastLocation(client, action, fallbackAge, input);
        }
    }

    public final void onLocationFailure(FusedLocationProviderClient client, int action, long fallbackAge, Data input, Exception exception) {
        TSLog.logger.warn(TSLog.warn("SingleLocationJob: getCurrentLocation failure: " + exception.getMessage()));
        fallbackToLastLocation(client, action, fallbackAge, input);
    }

    // ---------------------------------------------------------------------
    // Fallback (getLastLocation + age guard)
    // ---------------------------------------------------------------------
    @SuppressLint("MissingPermission")
    public final void fallbackToLastLocation(FusedLocationProviderClient client, final int action, long maxAgeMs, final Data input) {
        // With fallback disabled, null is emitted and the job still completes as a success.
        if (maxAgeMs <= 0L) {
            TSLog.logger.warn(TSLog.warn("SingleLocationJob: fallback disabled; emitting null location"));
            emitLocation(action, null, input);
            return;
        }
        try {
            // The client must be a FusedLocationProviderClientImpl, as requestLocation passes, or
            // this cast throws.
            Task lastLocationTask = ((FusedLocationProviderClientImpl) client).getLastLocation();
            lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, result -> {
                            Location lastLocation = (Location) result;
                            if (lastLocation == null) {
                                TSLog.logger.warn(TSLog.warn("SingleLocationJob: getLastLocation null"));
                                emitLocation(action, null, input);
                                return;
                            }
                            // Age is the current wall-clock time minus the fix time. With maxAgeMs
                            // 60000, a fix 45000 ms old is emitted and one 90500 ms old becomes
                            // null, logged as "age=90s > 60s" by integer division.
                            long ageMs = System.currentTimeMillis() - lastLocation.getTime();
                            if (ageMs > maxAgeMs) {
                                TSLog.logger.warn(TSLog.warn("SingleLocationJob: getLastLocation stale (age=" + (ageMs / 1000) + "s > " + (maxAgeMs / 1000) + "s)"));
                                emitLocation(action, null, input);
                            } else {
                                emitLocation(action, lastLocation, input);
                            }
                    });
            // Any failure here emits null, so the job is never left without a result.
            lastLocationTask.addOnFailureListener(e -> {
                            TSLog.logger.error(
                                    TSLog.error("SingleLocationJob: getLastLocation failure: " + e.getMessage()));
                            emitLocation(action, null, input);
                    });
        } catch (SecurityException se) {
            TSLog.logger.error(TSLog.error("SingleLocationJob: getLastLocation SecurityException: " + se.getMessage()));
            emitLocation(action, null, input);
        }
    }

    // ---------------------------------------------------------------------
    // Emit & complete
    // ---------------------------------------------------------------------
    public final void emitLocation(int action, Location location, Data input) {
        // A null location still counts as success; subscribers receive the action and the original
        // input data with it.
        TSEventBus.get().emit("singleLocation", new SingleLocationResult(action, location, input));
        complete(new Result.Success());
    }

    public final void complete(Result result) {
        // compareAndSet lets only one caller through, whether onStopped or a location listener. If
        // callback is still null at that point, the result is lost while the flag stays set.
        if (finished.compareAndSet(false, true)) {
            CompletionHandler cb = callback;
            if (cb != null) {
                // Errors from the completer are swallowed so they cannot escape into a Task
                // listener or onStopped.
                try { cb.set(result); } catch (Throwable ignore) {}
            }
        }
    }
}
