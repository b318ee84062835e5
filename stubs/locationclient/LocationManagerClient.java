// Stand-in for the geolocator plugin's LocationManager client.
package locationclient;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.function.Consumer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import app.callbacks.SwitchCallback;
import errorcallbacks.ErrorCallback;

public class LocationManagerClient {
    final LocationManager manager;
    final Consumer<Location> positionListener;
    final ErrorCallback errorCallback;

    public LocationManagerClient(Context context, Consumer<Location> positionListener, ErrorCallback errorCallback) {
        manager = context.getSystemService(LocationManager.class);
        this.positionListener = positionListener;
        this.errorCallback = errorCallback;
    }

    /** The newest last-known fix over the enabled providers (null if none) goes to onLocation. */
    public void getLastKnownPosition() {
        TaskCompletionSource task = new TaskCompletionSource();
        SwitchCallback callback = new SwitchCallback(12, this);
        task.getTask().addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback).addOnFailureListener(callback);
        try {
            task.trySetResult(fusedlocation.FusedLocationProviderClientImpl.lastKnown(manager));
        } catch (SecurityException e) {
            task.setException(e);
        }
    }

    public void onLocation(Location location) {
        positionListener.accept(location);
    }

    public void onError(int code) {
        errorCallback.onError(code);
    }
}
