/*
 * Holds two untyped objects and an int type code. On run() it casts them to the pair of classes
 * that the code selects and makes the matching call, so many unrelated deferred actions share one
 * Runnable class. The first object is usually the receiver or the first argument, and the second
 * is the argument. The casts are unchecked, so whoever builds an instance must pair each code with
 * objects of exactly the expected classes, or run() throws ClassCastException. Most cases are a
 * single call. The serial-executor, encoder, recorder and event-sink cases hold their own logic.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaFormat;

import androidx.fragment.app.N_2;

import com.google.android.gms.location.LocationResult;
import com.dorbefen.locationmanager.a.PermissionListener;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.adapter.callback.TSLocationCallback;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.config.state.LoggerState;
import com.dorbefen.locationmanager.event.LocationEvent;
import com.dorbefen.locationmanager.event.LocationUpdate;
import com.dorbefen.locationmanager.geofence.TSGeofence;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.http.HttpResponse;
import com.dorbefen.locationmanager.http.HttpService;
import com.dorbefen.locationmanager.http.TransistorAuthorizationToken;
import com.dorbefen.locationmanager.location.LocationAuthorization;
import com.dorbefen.locationmanager.location.SingleLocationRequest;
import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.logger.LoggerFacade;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.scheduler.ScheduleAlarmReceiver;
import com.dorbefen.locationmanager.service.TrackingService;

import backhandling.BackPressedDispatcher;
import backhandling.BackInvokerActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 27, negatives included, falls to the
     * default branch, which enables BackgroundGeolocation with the second object as its callback.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Both fields are copied into locals once, and each case casts them to its own pair of
        // types.
        Object obj = this.first;
        Object arg = this.second;
        switch (type) {
            case 0:
                ((TSGeofenceManager) obj).onLocation((LocationUpdate) arg);
                break;
            case 1:
                ((TSGeofenceManager) obj).watch((ArrayList) arg);
                break;
            case 2:
                ((TSGeofenceManager.WatchListener) obj).onWatch((TSGeofence) arg);
                break;
            case 3:
                ((HttpService) obj).onUploaded((ArrayList) arg);
                break;
            case 4:
                ((HttpService) obj).onResponse((HttpResponse) arg);
                break;
            case 5:
                ((TransistorAuthorizationToken.Callback) obj).onSuccess((TransistorAuthorizationToken) arg);
                break;
            case 6:
                ((TransistorAuthorizationToken.Callback) obj).onFailure((String) arg);
                break;
            case 7:
                TSLog.applyLevel((LoggerState) obj, (LoggerFacade) arg);
                break;
            case 8:
                ScheduleAlarmReceiver.onAlarm((Context) obj, (String) arg);
                break;
            case 9:
                ((support.FontCallback) obj).onFontRetrieved((Typeface) arg);
                break;
            case 10:
                TrackingService.deliver((TSLocationManager) obj, (LocationResult) arg);
                break;
            case 11:
                scheduling.WorkScheduler processor = (scheduling.WorkScheduler) obj;
                model.WorkSpecId workId = (model.WorkSpecId) arg;
                // The listener list is walked while the processor's lock is held, so code that
                // takes the same lock cannot change the list during the loop. Each listener gets
                // the work id with the flag set to false.
                synchronized (processor.lock) {
                    ArrayList listeners = processor.executionListeners;
                    // The size is read once under the lock, so the loop bound is fixed before the
                    // first listener runs.
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((scheduling.ExecutionListener) listeners.get(index)).onExecuted(workId, false);
                    }
                }
                break;
            case 12:
                workprocessing.WorkLauncher launcher = (workprocessing.WorkLauncher) obj;
                scheduling.StartStopToken token = (scheduling.StartStopToken) arg;
                // Asks the launcher's work processor to stop the work linked to this token.
                launcher.workProcessor.stopWork(token, 3);
                break;
            case 13:
                Iterable constraintListeners = (List) obj;
                constrainttrackers.ConstraintTracker tracker = (constrainttrackers.ConstraintTracker) arg;
                // The tracker's currentState is read again for each listener, not captured once
                // before the loop.
                for (constraints.ConstraintListener constraintListener : (Iterable<constraints.ConstraintListener>) constraintListeners) {
                    constraintListener.onConstraintChanged(tracker.currentState);
                }
                break;
            case 14:
                LocationAuthorization.deliver((PermissionListener) obj, (com.dorbefen.locationmanager.a.PermissionResult) arg);
                break;
            case 15:
                SingleLocationRequest.onResult((TSLocationManager) obj, (SingleLocationResult) arg);
                break;
            case 16:
                TSLocationManager.deliver((TSLocationCallback) obj, (LocationEvent) arg);
                break;
            case 17:
                TSLocationManager.finish((SingleLocationRequest) obj, (LocationEvent) arg);
                break;
            case 18:
                BackInvokerActivity.addObserverForBackInvoker((N_2) obj, (BackPressedDispatcher) arg);
                break;
            case 19:
                executors.SerialExecutor serialExecutor = (executors.SerialExecutor) obj;
                Runnable runnable = (Runnable) arg;
                // getClass() throws NullPointerException when the executor is null, before the
                // task runs.
                serialExecutor.getClass();
                try {
                    runnable.run();
                } finally {
                    // scheduleNext() is in finally, so the executor schedules its next task even
                    // when this one throws.
                    serialExecutor.scheduleNext();
                }
                break;
            case 20:
                encoding.MediaEncoder mediaEncoder = (encoding.MediaEncoder) obj;
                encoding.EncodedChunk chunk = (encoding.EncodedChunk) arg;
                // A released encoder drops the chunk. Otherwise the chunk is queued and drained at
                // once only when trackIndex is 0 or more, so chunks that arrive before a track
                // exists wait in pendingChunks.
                if (!mediaEncoder.released) {
                    mediaEncoder.pendingChunks.add(chunk);
                    if (mediaEncoder.trackIndex >= 0) {
                        mediaEncoder.drain();
                        break;
                    }
                }
                break;
            case 21:
                encoding.MediaEncoder semaphoreEncoder = (encoding.MediaEncoder) obj;
                // The semaphore is stored even when no track exists yet. drain() runs only once
                // trackIndex is 0 or above.
                semaphoreEncoder.semaphore = (Semaphore) arg;
                if (semaphoreEncoder.trackIndex >= 0) {
                    semaphoreEncoder.drain();
                    break;
                }
                break;
            case 22:
                Runnable command = (Runnable) obj;
                executors.SerialExecutor commandExecutor = (executors.SerialExecutor) arg;
                // Both checks run before the command, so a null value throws NullPointerException
                // before anything runs. The finally step then matches case 19.
                Intrinsics.checkNotNull(command, "$command");
                Intrinsics.checkNotNull(commandExecutor, "this$0");
                try {
                    command.run();
                } finally {
                    commandExecutor.scheduleNext();
                }
                break;
            case 23:
                recording.AudioRecorder recorder = (recording.AudioRecorder) obj;
                CountDownLatch countDownLatch = (CountDownLatch) arg;
                // These are declared outside the try so the finally block can pass whatever was
                // created to release(). Anything not yet created is passed as null.
                audio.RecordingSource source = null;
                encoding.AudioEncoder audioEncoder = null;
                try {
                    try {
                        // The factory returns a pair: the encoder first, and second the
                        // MediaFormat used to build the recording source.
                        pairs.ValuePair created = recorder.encoderFactory().create(recorder.config, recorder);
                        audioEncoder = (encoding.AudioEncoder) created.first;
                        source = new audio.RecordingSource(recorder.config, (MediaFormat) created.second);
                        source.audioRecord.startRecording();
                        audioEncoder.start();
                        recorder.activeSource = source;
                        recorder.onRecordingStarted();
                        // The latch opens once recording and encoding have started, which frees a
                        // caller waiting on it. The finally block counts down again, so a waiter
                        // is also freed if setup throws; an extra countDown() on an open latch has
                        // no effect.
                        countDownLatch.countDown();
                        while (recorder.isRecording()) {
                            // A pause applies only when a pause request exists and the paused flag
                            // is set. The state change is then reported, and this thread blocks on
                            // pauseSemaphore until another thread releases it.
                            if (recorder.pauseRequest != null && recorder.paused.get()) {
                                recorder.listener.stateObserver.onStateChanged(audio.RecordingState.PAUSE);
                                recorder.pauseSemaphore.acquire();
                            } else {
                                byte[] rawData = source.read();
                                // Empty reads are skipped, so the encoder is only given data that
                                // was actually read.
                                if (rawData.length != 0) {
                                    audioEncoder.encode(rawData);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from setup or from the loop goes to the listener instead
                        // of escaping run().
                        recorder.listener.onError(e);
                    }
                } finally {
                    countDownLatch.countDown();
                    recorder.activeSource = null;
                    // Runs after both a normal end and an error. activeSource is cleared first, so
                    // the recorder no longer points at a source that is being released.
                    recorder.release(source, audioEncoder);
                }
                break;
            case 24:
                streams.ByteStreamHandler byteStreamHandler = (streams.ByteStreamHandler) obj;
                byte[] bytes = (byte[]) arg;
                messaging.EventSink byteSink = byteStreamHandler.eventSink;
                // With no sink attached, the bytes are dropped.
                if (byteSink != null) {
                    byteSink.success(bytes);
                    break;
                }
                break;
            case 25:
                locationclient.EventStreamHandler stateHandler = (locationclient.EventStreamHandler) obj;
                audio.RecordingState state = (audio.RecordingState) arg;
                messaging.EventSink stateSink = stateHandler.eventSink;
                if (stateSink != null) {
                    // Only the state's value field is sent, not the enum constant itself.
                    stateSink.success(state.value);
                    break;
                }
                break;
            case 26:
                locationclient.EventStreamHandler errorHandler = (locationclient.EventStreamHandler) obj;
                Exception exc = (Exception) arg;
                messaging.EventSink errorSink = errorHandler.eventSink;
                if (errorSink != null) {
                    // The error goes out with a fixed code string, the exception's message, which
                    // may be null, and the exception itself as details.
                    errorSink.error("-1", exc.getMessage(), exc);
                    break;
                }
                break;
            case 27:
                ((BackgroundGeolocation) obj).restore((TSConfig) arg);
                break;
            default:
                ((BackgroundGeolocation) obj).enable((TSCallback) arg);
                break;
        }
    }
}
