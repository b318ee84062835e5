package com.dorbefen.locationmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.SwitchCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import app.location.dispatch.DispatchTask;

import com.dorbefen.locationmanager.a.PermissionRequester;

import java.util.HashMap;

/** A screen without UI that asks the user for permissions and broadcasts the answers. */
public class TSLocationManagerActivity extends Activity {
    public static final String ACTION_PERMISSIONS = "requestPermissions";

    /** Starts this screen for action, from the main thread. */
    public static void start(Context context, String action, Intent intent) {
        // Starting goes through the main looper.
        new Handler(Looper.getMainLooper()).post(new DispatchTask(intent, context, action, 19));
    }

    public static void launch(Intent intent, Context context, String action) {
        intent.setAction(action);
        // A context that is not an Activity can only start one in a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        // Any other action, or no permissions, closes the screen at once.
        if (ACTION_PERMISSIONS.equals(getIntent().getAction()) && permissions != null) requestPermissions(permissions, 1);
        else finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        HashMap<String, Boolean> results = new HashMap<>();
        // Both arrays are empty when the request was interrupted; the Map stays empty then.
        for (int i = 0; i < permissions.length; i++) results.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        TaskCompletionSource task = new TaskCompletionSource();
        // The listener runs on the main thread once the result below is set.
        task.getTask().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new SwitchCallback(0, this));
        task.setResult(results);
    }

    /** The permission check is done: broadcast its results, with the request's id, and close. */
    public void onPermissionsChecked(Task task) {
        // The id is copied from the starting intent, 0 if absent, and setPackage keeps the
        // broadcast in this app.
        Intent result = new Intent(PermissionRequester.ACTION_RESULT).setPackage(getPackageName()).putExtra("id", getIntent().getIntExtra("id", 0));
        // On failure no results go out; the receiver then hands an empty Map on.
        if (task.isSuccessful()) result.putExtra("results", (HashMap) task.getResult());
        sendBroadcast(result);
        finish();
    }
}
