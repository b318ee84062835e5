package app.location.dispatch;

import support.Logger;

import scheduling.ExecutionListener;
import scheduling.StartStopToken;
import scheduling.WorkScheduler;
import scheduling.WorkSpecHolder;
import scheduling.WorkStatusTracker;

import workspec.WorkSpecDao;
import model.WorkSpecId;
import workspec.SchedulerHolder;

import emoji.EmojiFontInfo;
import emoji.EmojiLoadCallbackTask;
import emoji.EmojiMetadataLoader;

import pigeon.PigeonBinaryMessenger;
import pigeon.PigeonResultChannel;
import pigeon.PigeonTaskQueue;

import androidx.fragment.app.SpecialEffectsOperation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.AnimationEffect;
import androidx.fragment.app.SpecialEffectsInfo;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.work.impl.WorkDatabase;

import wrappers.BleResultWrapper;

import values.BleServiceData;

import startup.EmojiInitContext;

import helpers.EmojiCompatCallback;
import helpers.EmojiFontHelper;

import requests.WorkRequestTask;

import host.FragmentHostRef;

import methodchannel.MethodChannelHolder;

import codec.BleMessageCodec;

import query.RoomSqlQuery;

import peripheral.BleCallbackHandler;
import peripheral.BleCallbackHelper;
import peripheral.BlePeripheralHolder;

import nearby.bridge.CommonUtils;

import functions.SuspendLambda;

import futures.CompletableFutureHolder;
import futures.CompletionHandler;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.SuspendFunctionRef;

import kotlin.collections.ArraysKt;

import com.dorbefen.locationmanager.BootReceiver;
import com.dorbefen.locationmanager.a.PermissionListener;
import com.dorbefen.locationmanager.a.PermissionRequester;
import com.dorbefen.locationmanager.activity.TSLocationManagerActivity;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.adapter.callback.TSLocationCallback;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.geofence.PolygonGeofencingProcessor;
import com.dorbefen.locationmanager.geofence.TSGeofence;
import com.dorbefen.locationmanager.http.TransistorAuthorizationToken;
import com.dorbefen.locationmanager.location.LocationAuthorization;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.logger.TSSQLiteAppender;
import com.dorbefen.locationmanager.service.FgsLaunchGate;

import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable type serves many unrelated jobs; kind selects the branch and fixes how target,
 * argument and callback must be cast. A mismatched kind and argument types fails with
 * ClassCastException at run time.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object callback;

    public DispatchTask(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // index and reschedule are shared loop and flag state for the branches below.
        int index = 0;
        // Starts true so branch 7 still reports reschedule = true if the future cannot be read.
        boolean reschedule = true;
        switch (this.kind) {
            case 0:
                EventManager eventManager = (EventManager) this.target;
                eventManager.deliver((EventManager.Listener) this.argument, this.callback);
                return;
            case 1:
                PolygonGeofencingProcessor.evaluate((Context) this.target, (TSGeofence) this.argument, (Location) this.callback);
                return;
            case 2:
                TransistorAuthorizationToken.remove((String) this.target, (Context) this.argument, (TSCallback) this.callback);
                return;
            case 3:
                ((TSSQLiteAppender) this.target).runInOrder((Runnable) this.argument, (Runnable) this.callback);
                return;
            case 4:
                FgsLaunchGate.launch((FgsLaunchGate) this.target, (Context) this.argument, (BroadcastReceiver.PendingResult) this.callback);
                return;
            case 5:
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                CompletionHandler completionHandler = (CompletionHandler) this.argument;
                SuspendLambda block = (SuspendLambda) this.callback;
                // If cancellation was set first, the block never runs and the handler is never
                // completed by this task.
                if (!cancelled.get()) {
                    try {
                        completionHandler.set(block.invoke());
                    } catch (Throwable error) {
                        // Any failure, including errors, is delivered to the handler instead of
                        // escaping the executor thread.
                        completionHandler.setException(error);
                    }
                }
                return;
            case 6:
                AtomicBoolean isCancelled = (AtomicBoolean) this.target;
                CompletionHandler resultHandler = (CompletionHandler) this.argument;
                SuspendFunctionRef kFunction = (SuspendFunctionRef) this.callback;
                if (!isCancelled.get()) {
                    try {
                        resultHandler.set(((SuspendLambda) kFunction).invoke());
                    } catch (Throwable error) {
                        resultHandler.setException(error);
                    }
                }
                return;
            case 7:
                WorkScheduler workScheduler = (WorkScheduler) this.target;
                CompletableFutureHolder futureHolder = (CompletableFutureHolder) this.argument;
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) this.callback;
                try {
                    // Blocks until the work's future completes; unboxing a null result would throw
                    // NullPointerException.
                    reschedule = (Boolean) futureHolder.future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                    // reschedule stays true when the result is unavailable
                }
                // Removal and listener notification happen under the scheduler lock so they stay
                // consistent with other holder changes.
                synchronized (workScheduler.lock) {
                    WorkSpecId workSpecId = CommonUtils.toEntity(workSpecHolder.workSpec);
                    String workSpecIdValue = workSpecId.id;
                    // Only removes the entry if it still belongs to this holder, so a newer holder
                    // registered for the same id is kept.
                    if (workScheduler.findHolder(workSpecIdValue) == workSpecHolder) {
                        workScheduler.removeHolder(workSpecIdValue);
                    }
                    Logger.get().debug(WorkScheduler.TAG, WorkScheduler.class.getSimpleName() + " " + workSpecIdValue + " executed; reschedule = " + reschedule);
                    ArrayList listeners = workScheduler.executionListeners;
                    int size = listeners.size();
                    // Listeners are called while the lock is held, so a listener that needs the
                    // same lock from another thread can deadlock.
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ExecutionListener) listener).onExecuted(workSpecId, reschedule);
                    }
                }
                return;
            case 8:
                SchedulerHolder schedulerHolder = (SchedulerHolder) this.target;
                StartStopToken startStopToken = (StartStopToken) this.argument;
                WorkRequestTask workRequestTask = (WorkRequestTask) this.callback;
                Object scheduler = schedulerHolder.scheduler;
                ((WorkScheduler) scheduler).enqueue(startStopToken, workRequestTask);
                return;
            case 9:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                String name = (String) this.argument;
                WorkStatusTracker workStatusTracker = (WorkStatusTracker) this.callback;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                workSpecDao.getClass();
                // Selects ids of work with the given name whose state is not in 2, 3 or 5; the
                // single bind slot takes the name.
                RoomSqlQuery sqlQuery = RoomSqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                sqlQuery.bindString(1, name);
                WorkDatabase database = workSpecDao.database;
                database.ensureOpen();
                Cursor cursor = database.query(sqlQuery);
                ArrayList ids;
                try {
                    // Cursor and query are released in finally even if reading a row throws.
                    ids = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
                int idCount = ids.size();
                // Each matching id is handed to the tracker in turn; an empty result does nothing.
                while (index < idCount) {
                    Object id = ids.get(index);
                    index++;
                    workutil.CancelWork.cancel(workStatusTracker, (String) id);
                }
                return;
            case 10:
                EmojiInitContext emojiInitContext = (EmojiInitContext) this.target;
                EmojiCompatCallback emojiCompatCallback = (EmojiCompatCallback) this.argument;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.callback;
                try {
                    EmojiFontInfo fontInfo = EmojiFontHelper.findFontInfo(emojiInitContext.context);
                    // A missing font provider is turned into an exception so the catch below
                    // reports it through the callback.
                    if (fontInfo == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiMetadataLoader emojiMetadataLoader = (EmojiMetadataLoader) fontInfo.loader;
                    // The executor is assigned under the loader's lock before load starts, so
                    // loading sees it.
                    synchronized (emojiMetadataLoader.lock) {
                        emojiMetadataLoader.executor = threadPoolExecutor;
                    }
                    fontInfo.loader.load(new EmojiLoadCallbackTask(emojiCompatCallback, threadPoolExecutor));
                    return;
                } catch (Throwable failure) {
                    // On any failure the callback is told and the executor is shut down, since no
                    // load will use it.
                    emojiCompatCallback.onFailed(failure);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 11:
                ViewGroup viewGroup = (ViewGroup) this.target;
                View view = (View) this.argument;
                AnimationEffect effect = (AnimationEffect) this.callback;
                // Null checks on Kotlin parameters fail with NullPointerException before any
                // transition work.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(effect, "this$0");
                viewGroup.endViewTransition(view);
                effect.info.operation.completeEffect(effect);
                return;
            case 12:
                SpecialEffectsOperation inRecord = (SpecialEffectsOperation) this.target;
                SpecialEffectsOperation outRecord = (SpecialEffectsOperation) this.argument;
                SpecialEffectsInfo op = (SpecialEffectsInfo) this.callback;
                Fragment inFragment = inRecord.fragment;
                Fragment outFragment = outRecord.fragment;
                boolean isPop = op.isPop;
                FragmentTransitionImpl transitionImpl = FragmentTransition.PLATFORM_IMPL;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                // A pop takes the outgoing fragment's callback; otherwise the incoming fragment's.
                if (isPop) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            case 13:
                FragmentHostRef fragmentHostRef = (FragmentHostRef) this.target;
                String method = (String) this.argument;
                Object data = this.callback;
                PigeonResultChannel channel = fragmentHostRef.channel;
                // With no channel the call is silently dropped.
                if (channel != null) {
                    channel.invokeMethod(method, data, null);
                    return;
                }
                return;
            case 14:
                LocationAuthorization.check((Context) this.target, (ArrayList) this.argument, (PermissionListener) this.callback);
                return;
            case 15:
                MethodChannelHolder methodChannelHolder = (MethodChannelHolder) this.target;
                String methodName = (String) this.argument;
                HashMap payload = (HashMap) this.callback;
                PigeonResultChannel activeChannel = methodChannelHolder.channel;
                if (activeChannel != null) {
                    activeChannel.invokeMethod(methodName, payload, null);
                    return;
                } else {
                    // Unlike branch 13, a closed channel here is logged at debug level instead of
                    // silently dropped.
                    methodChannelHolder.log(Log.DEBUG, "invokeMethodUIThread: tried to call method on closed channel: ".concat(methodName));
                    return;
                }
            case 16:
                BlePeripheralHolder blePeripheralHolder = (BlePeripheralHolder) this.target;
                BluetoothGattService service = (BluetoothGattService) this.argument;
                BleServiceData serviceData = (BleServiceData) this.callback;
                BleCallbackHelper bleCallbackHelper = blePeripheralHolder.callbacks;
                // Without registered callbacks the service-added event is not reported.
                if (bleCallbackHelper != null) {
                    String serviceUuid = service.getUuid().toString();
                    Intrinsics.checkNotNullExpressionValue(serviceUuid, "toString(...)");
                    String serviceValue = (String) serviceData.second;
                    BleResultWrapper result = new BleResultWrapper(5);
                    String suffix = bleCallbackHelper.channelSuffix;
                    // A non-empty suffix is appended after a dot to scope the channel name; an
                    // empty one leaves the base name.
                    String channelName = Intrinsics.stringPlus("dev.flutter.pigeon.ble_peripheral.BleCallback.onServiceAdded", suffix.length() > 0 ? ".".concat(suffix) : "");
                    PigeonBinaryMessenger messenger = bleCallbackHelper.messenger;
                    BleMessageCodec bleMessageCodec = BleCallbackHelper.codec;
                    PigeonTaskQueue taskQueue = EmojiFontHelper.newTaskQueue();
                    // Sends the service UUID and the paired second value as a two-item list.
                    new WorkRequestTask(messenger, channelName, taskQueue, 9).send(ArraysKt.asList(new String[]{serviceUuid, serviceValue}), new BleCallbackHandler(result, channelName, 0));
                    return;
                }
                return;
            case 17:
                ((BootReceiver) this.target).restart((Context) this.argument, (Intent) this.callback);
                return;
            case 18:
                PermissionRequester.ResultReceiver.onResult((PermissionRequester) this.target, (Context) this.argument, (Intent) this.callback);
                return;
            case 19:
                TSLocationManagerActivity.launch((Intent) this.target, (Context) this.argument, (String) this.callback);
                return;
            default:
                // Every kind not matched above, including negatives and values over 19, lands
                // here.
                BackgroundGeolocation.requestCurrentPosition((TSLocationManager) this.target, (Double) this.argument, (TSLocationCallback) this.callback);
                return;
        }
    }

    /**
     * Shortcut that always builds a kind 6 task.
     */
    public DispatchTask(AtomicBoolean completed, CompletionHandler cont, SuspendLambda block) {
        this.kind = 6;
        this.target = completed;
        this.argument = cont;
        this.callback = (SuspendFunctionRef) block;
    }
}
