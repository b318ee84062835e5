package com.dorbefen.locationmanager.http;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.util.BackgroundTaskWorker;

import nearby.bridge.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues location records and, off the main thread, POSTs them as {"location": [...]} to the config's url;
 * after a failed upload, BackgroundTaskWorker sends the queued records again.
 */
public class HttpService {
    public static HttpService instance;
    public final Context context;
    /**
     * Guarded by this; add and sync's snapshot and removal all lock on it.
     */
    public final ArrayList<JSONObject> records = new ArrayList<>();
    public final Handler main = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public HttpService(Context context) {
        this.context = context;
    }

    public static synchronized HttpService getInstance(Context context) {
        if (instance == null) instance = new HttpService(context.getApplicationContext());
        return instance;
    }

    /**
     * Synchronized only around queueing; the upload runs later on the executor without the lock.
     */
    public synchronized void add(Location location) {
        Map<String, Object> r = new HashMap<>();
        r.put("latitude", location.getLatitude());
        r.put("longitude", location.getLongitude());
        r.put("accuracy", location.getAccuracy());
        r.put("timestamp", location.getTime());
        records.add(new JSONObject(r));
        executor.execute(() -> {
            // Several adds queue several syncs; later ones may find the queue empty and return
            // null.
            HttpResponse response = sync();
            // Records left queued are sent again in the background.
            if (response != null && !response.isSuccess())
                new WorkContinuationImpl(WorkManagerImpl.getInstance(context), "sync", 1, kotlin.collections.CollectionsKt.listOf(new OneTimeWorkRequest.Builder(BackgroundTaskWorker.class).build())).enqueue();
        });
    }

    /** Uploads the queued records (blocking); sent records leave the queue. Null when there is no url or nothing to send. */
    public HttpResponse sync() {
        String url = TSConfig.getInstance(context).getUrl();
        ArrayList<JSONObject> batch;
        synchronized (this) {
            // Snapshot taken so the blocking upload runs without holding the lock and adds can go
            // on.
            batch = new ArrayList<>(records);
        }
        // No url or nothing queued: nothing is sent, no event fires, and no background retry is
        // queued.
        if (url == null || batch.isEmpty()) return null;
        HttpResponse response = post(url, "{\"location\":" + new JSONArray(batch) + "}");
        if (response.isSuccess()) {
            synchronized (this) {
                // Removes only the snapshot's objects (JSONObject compares by identity), so
                // records added during the upload stay queued.
                records.removeAll(batch);
            }
            // Posted before the "http" event, so "upload" listeners hear first.
            main.post(new DispatchRunnable(this, 3, batch));
        }
        // Fired for every attempt, failed ones included.
        main.post(new DispatchRunnable(this, 4, response));
        return response;
    }

    /** Records were sent: tell "upload" listeners. */
    public void onUploaded(ArrayList sent) {
        EventManager.getInstance().fire("upload", sent);
    }

    /** Tell "http" listeners of the server's answer. */
    public void onResponse(HttpResponse response) {
        EventManager.getInstance().fire("http", response);
    }

    public static HttpResponse post(String url, String json) {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            // From 400 on, the body is read from the error stream, which may be null; the body
            // then stays "".
            InputStream in = status < HttpURLConnection.HTTP_BAD_REQUEST ? c.getInputStream() : c.getErrorStream();
            String body = "";
            if (in != null) {
                try (InputStream i = in) {
                    body = new String(CommonUtils.readAllBytes(i), StandardCharsets.UTF_8);
                }
            }
            return new HttpResponse(status, body);
        } catch (IOException e) {
            // A thrown exception, including a malformed or null url, becomes status 0; a null
            // message becomes "null".
            return new HttpResponse(0, String.valueOf(e.getMessage()));
        } finally {
            // Disconnected on every path, failures included.
            if (c != null) c.disconnect();
        }
    }
}
