package com.dorbefen.locationmanager.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.CallbackRunnable;
import app.callbacks.DispatchRunnable;
import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.adapter.callback.TSCallback;
import com.dorbefen.locationmanager.config.TSConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An authorization token fetched from the config's authorizationUrl and stored in
 * SharedPreferences under that url. The server answers {"accessToken", "refreshToken", "expires"}.
 */
public class TransistorAuthorizationToken {
    public interface Callback {
        void onSuccess(TransistorAuthorizationToken token);

        void onFailure(String error);
    }

    public final String accessToken;
    public final String refreshToken;
    public final long expires;

    public TransistorAuthorizationToken(String accessToken, String refreshToken, long expires) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expires = expires;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("TransistorAuthorizationToken", Context.MODE_PRIVATE);
    }

    /** POSTs to authorizationUrl off the main thread, stores the token and reports it (or the error). */
    public static void fetch(Context context, Callback callback) {
        // Read on the calling thread; a missing url yields status 0 from post, reported as "HTTP
        // 0: ...".
        String url = TSConfig.getInstance(context).getString("authorizationUrl");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpResponse r = HttpService.post(url, "{}");
            if (!r.isSuccess()) {
                main.post(new DispatchRunnable(callback, 6, "HTTP " + r.status + ": " + r.body));
                return;
            }
            try {
                JSONObject o = new JSONObject(r.body);
                // accessToken is required; refreshToken defaults to null and expires to -1 when
                // absent.
                TransistorAuthorizationToken token = new TransistorAuthorizationToken(o.getString("accessToken"), o.optString("refreshToken", null), o.optLong("expires", -1));
                // Stored only after parsing succeeds, keyed by the url, so each authorizationUrl
                // keeps its own token.
                prefs(context).edit().putString(url, r.body).apply();
                main.post(new DispatchRunnable(callback, 5, token));
            } catch (JSONException e) {
                main.post(new DispatchRunnable(callback, 6, e.getMessage()));
            }
        }).start();
    }

    /** Deletes the stored token of authorizationUrl off the main thread. */
    public static void destroy(Context context, TSCallback callback) {
        // The url is read now; a config change before the thread runs does not affect which token
        // is deleted.
        String url = TSConfig.getInstance(context).getString("authorizationUrl");
        new Thread(new DispatchTask(url, context.getApplicationContext(), callback, 2)).start();
    }

    public static void remove(String key, Context context, TSCallback callback) {
        // commit blocks until written, so the token is gone before the callback is posted.
        prefs(context).edit().remove(key).commit();
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(callback, 2));
    }

    public static void removed(TSCallback callback) {
        callback.onSuccess();
    }
}
