// Stand-in for the fused location provider client, handing on to android.location.LocationManager.
package fusedlocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClientImpl implements FusedLocationProviderClient {
    private final Context context;
    private final LocationManager manager;

    public FusedLocationProviderClientImpl(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
        }
    }

    /** The freshest last known location over the enabled providers, or null. */
    public static Location lastKnown(LocationManager manager) {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    /** Current location: a cached fix no older than maxUpdateAgeMs, else a fresh one; null after durationMs unless cancelled. */
    public Task getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        checkPermission();
        TaskCompletionSource task = new TaskCompletionSource();
        Location cached = lastKnown(manager);
        if (cached != null && request.maxUpdateAgeMs > 0 && System.currentTimeMillis() - cached.getTime() <= request.maxUpdateAgeMs) {
            task.trySetResult(cached);
            return task.getTask();
        }
        CancellationSignal signal = new CancellationSignal();
        Handler main = new Handler(Looper.getMainLooper());
        Runnable timeout = () -> {
            if (task.trySetResult(null)) signal.cancel();
        };
        // A cancelled request stays without an answer: its timeout goes too.
        token.onCanceledRequested(() -> {
            signal.cancel();
            main.removeCallbacks(timeout);
        });
        main.postDelayed(timeout, request.durationMs);
        String provider = request.priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER
                : request.priority == Priority.PRIORITY_PASSIVE ? LocationManager.PASSIVE_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // The token's listener runs later, on the main thread; a fix that comes before it is dropped.
        manager.getCurrentLocation(provider, signal, Runnable::run, l -> {
            if (!token.isCancellationRequested()) task.trySetResult(l);
        });
        return task.getTask();
    }

    public Task getLastLocation() {
        checkPermission();
        TaskCompletionSource task = new TaskCompletionSource();
        task.trySetResult(lastKnown(manager));
        return task.getTask();
    }
}
