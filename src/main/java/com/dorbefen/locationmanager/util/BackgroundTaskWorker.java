package com.dorbefen.locationmanager.util;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.callbacks.SwitchCallback;

import com.dorbefen.locationmanager.http.HttpResponse;
import com.dorbefen.locationmanager.http.HttpService;
import com.google.common.util.concurrent.ListenableFuture;

/** Background work: uploads the queued location records. */
public class BackgroundTaskWorker extends ListenableWorker {
    public BackgroundTaskWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public ListenableFuture startWork() {
        // The future completes only when attachCompleter sets the completer. Until then the work
        // counts as running.
        return futures.CallbackToFutureAdapter.getFuture(new SwitchCallback(3, this));
    }

    public Object attachCompleter(futures.CompletionHandler completer) {
        // On the service's own thread, so it never uploads the same batch alongside a sync that add() queued.
        HttpService service = HttpService.getInstance(getApplicationContext());
        service.executor.execute(() -> {
            HttpResponse r = service.sync();
            // A null response counts as success. Only a response that reports no success makes the
            // work fail.
            completer.set(r == null || r.isSuccess() ? new Result.Success() : new Result.Failure());
        });
        // The returned string only labels the future in its toString, for debugging.
        return "[BackgroundTaskWorker workId=" + getId() + "]";
    }
}
