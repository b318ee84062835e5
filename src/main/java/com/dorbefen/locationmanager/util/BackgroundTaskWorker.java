package com.dorbefen.locationmanager.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.callbacks.SwitchCallback;

import com.dorbefen.locationmanager.http.HttpResponse;
import com.dorbefen.locationmanager.http.HttpService;
import com.google.common.util.concurrent.ListenableFuture;

/** Background work: uploads the queued location records. */
public class BackgroundTaskWorker extends J0.v_2 {
    public BackgroundTaskWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public ListenableFuture startWork() {
        return S0.f_2.p(new SwitchCallback(3, this));
    }

    public Object b(futures.CompletionHandler completer) {
        // On the service's own thread, so it never uploads the same batch alongside a sync that add() queued.
        HttpService service = HttpService.getInstance(getApplicationContext());
        service.executor.execute(() -> {
            HttpResponse r = service.sync();
            completer.set(r == null || r.isSuccess() ? new J0.t_2() : new J0.r());
        });
        return "[BackgroundTaskWorker workId=" + getId() + "]";
    }
}
