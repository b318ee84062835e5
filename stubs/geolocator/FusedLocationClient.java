// Stand-in for the geolocator plugin's fused client.
package geolocator;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.function.Consumer;

import app.callbacks.SwitchCallback;
import app.callbacks.TaskResultHandler;
import errorcallbacks.ErrorCallback;
import locationsettings.SettingsClient;

public class FusedLocationClient {
    public final int requestCode;
    public LocationOptions locationOptions;
    final Context context;
    final LocationManager manager;
    final LocationListener locationListener;

    public FusedLocationClient(Context context, int requestCode, Consumer<LocationResult> listener) {
        this.context = context;
        this.requestCode = requestCode;
        manager = context.getSystemService(LocationManager.class);
        locationListener = location -> listener.accept(LocationResult.create(Collections.singletonList(location)));
    }

    /** Checks the settings first: success starts updates, failure goes to TaskResultHandler. */
    public void startPositionUpdates(Activity activity, LocationOptions options, ErrorCallback errorCallback) {
        locationOptions = options;
        SettingsClient.checkLocationSettings(context, true).addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new SwitchCallback(11, this)).addOnFailureListener(new TaskResultHandler(this, activity, errorCallback, 1));
    }

    public void requestPositionUpdates(LocationOptions options) {
        manager.requestLocationUpdates(options.provider, options.intervalMs, options.distanceFilter, locationListener, Looper.getMainLooper());
    }

    public void stopPositionUpdates() {
        manager.removeUpdates(locationListener);
    }
}
