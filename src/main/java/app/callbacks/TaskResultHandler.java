/*
 * Holds up to three objects and an int type, so one instance can act as a task success listener, a
 * task failure listener or a future resolver. onSuccess reads the three objects as a geofence
 * manager, a geofence list and a callback. onFailure reads them as a location client, an Activity
 * that may be null and an error callback. runTask reads them either as a coroutine context, a
 * start mode and a block, or as an executor, a result string and a block. The second constructor
 * fixes type 2 for the coroutine form.
 */
package app.callbacks;

import coroutines.CoroutineJob;
import coroutines.JobKeyHolder;
import kotlinx.coroutines.CoroutineStart;
import coroutines.CoroutineBuilders;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

public final class TaskResultHandler implements OnSuccessListener, futures.FutureResolver, OnFailureListener {
    /**
     * 0 stores added geofences in onSuccess, and 2 picks the coroutine path in runTask. Other
     * values take each method's default branch, and onFailure ignores type.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskResultHandler(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onSuccess(Object obj) {
        Object callback = this.third;
        Object geofences = this.second;
        Object manager = this.first;
        // Type 0 records geofences that were just added, and every other type forgets removed
        // ones. Both get the same callback and the task's Void result.
        switch (type) {
            case 0:
                ((TSGeofenceManager) manager).storeAdded((List) geofences, (TSCallback) callback, (Void) obj);
                break;
            default:
                ((TSGeofenceManager) manager).forgetRemoved((ArrayList) geofences, (TSCallback) callback, (Void) obj);
                break;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        geolocator.FusedLocationClient client = (geolocator.FusedLocationClient) this.first;
        Activity activity = (Activity) this.second;
        errorcallbacks.ErrorCallback errorCallback = (errorcallbacks.ErrorCallback) this.third;
        // A resolvable error can be shown to the user only when there is an Activity to start the
        // resolution from and the status is RESOLUTION_REQUIRED. Otherwise code 3 is reported.
        if (exc instanceof ResolvableApiException) {
            if (activity == null) {
                errorCallback.onError(3);
                return;
            }
            Status status = ((ResolvableApiException) exc).getStatus();
            if (status.getStatusCode() != CommonStatusCodes.RESOLUTION_REQUIRED) {
                errorCallback.onError(3);
                return;
            }
            try {
                int requestCode = client.requestCode;
                PendingIntent pendingIntent = status.getResolution();
                if (pendingIntent != null) {
                    // The resolution's result comes back to the activity under the client's
                    // request code. A null PendingIntent returns without reporting anything.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
                    return;
                }
                return;
            } catch (IntentSender.SendIntentException ignored) {
                // If the intent cannot be sent, code 3 is reported instead.
                errorCallback.onError(3);
                return;
            }
        }
        // Any other exception is cast to ApiException; code 8502 retries the position request
        // and any other code reports error 3.
        if (((ApiException) exc).getStatusCode() != LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
            errorCallback.onError(3);
            return;
        }
        client.requestPositionUpdates(client.locationOptions);
    }

    @Override
    public Object runTask(futures.CompletionHandler completionHandler) {
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (type) {
            case 2:
                coroutinecontext.TaskContext taskContext = (coroutinecontext.TaskContext) first;
                // The job is taken from the context and wrapped in a runnable, so a cancelled
                // future also cancels the coroutine.
                CoroutineJob job = (CoroutineJob) taskContext.get(JobKeyHolder.KEY);
                runnables.ObjectRunnable cancelJob = new runnables.ObjectRunnable(10, job);
                ResolvableFuture cancellationFuture = completionHandler.cancellationFuture;
                // cancellationFuture may be null, and then no cancel hook is added.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelJob, workutil.DirectExecutor.INSTANCE);
                }
                // The block is launched in a scope built from the same context, with the caller's
                // start mode. The method returns whatever launch returns.
                return CoroutineBuilders.launch(CoroutineBuilders.scopeOf(taskContext), null, (CoroutineStart) second, new workutil.LaunchFutureBlock((Function2) third, completionHandler, null), 1);
            default:
                Executor executor = (Executor) first;
                String result = (String) second;
                functions.NoArgFunction block = (functions.NoArgFunction) third;
                // The flag starts false and is set through the cancellation hook. It is handed to
                // the task, which the executor runs later.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                workutil.CancelFlagRunnable markCancelled = new workutil.CancelFlagRunnable(cancelled, 0);
                ResolvableFuture cancellation = completionHandler.cancellationFuture;
                if (cancellation != null) {
                    cancellation.addListener(markCancelled, workutil.DirectExecutor.INSTANCE);
                }
                executor.execute(new app.location.dispatch.DispatchTask(cancelled, completionHandler, block, 5));
                // The string is returned at once, before the block has run on the executor.
                return result;
        }
    }

    /**
     * Coroutine form: type is fixed at 2 so that runTask takes the launch path. The block must be
     * a SuspendBlock, or this cast throws ClassCastException.
     */
    public TaskResultHandler(coroutinecontext.TaskContext taskContext, CoroutineStart startMode, Function2 block) {
        this.type = 2;
        this.first = taskContext;
        this.second = startMode;
        this.third = (suspendable.SuspendBlock) block;
    }
}
