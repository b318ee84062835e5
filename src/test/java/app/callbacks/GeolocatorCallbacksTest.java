package app.callbacks;

import static android.location.LocationManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.location.*;
import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLocationManager;
import geolocator.*;

@RunWith(RobolectricTestRunner.class)
public class GeolocatorCallbacksTest {
    final Application ctx = RuntimeEnvironment.getApplication();
    final engine.Engine engine = new engine.Engine(ctx);
    final ShadowLocationManager lm = shadowOf(ctx.getSystemService(LocationManager.class));
    final List<Object> replies = new ArrayList<>();
    /**
     * Only the error code is kept, so assertions compare plain codes.
     */
    final messaging.EventSink sink = new messaging.EventSink() {
        public void success(Object e) { replies.add(e); }
        public void error(String c, String m, Object d) { replies.add(c); }
    };

    /**
     * Clears earlier replies and drains the main looper. Returns the first reply, or null when
     * none came yet.
     */
    Object call(String method) {
        replies.clear();
        new pigeon.PigeonResultChannel(engine.messenger, "geolocator").invokeMethod(method, null, sink);
        shadowOf(Looper.getMainLooper()).idle();
        return replies.isEmpty() ? null : replies.get(0);
    }

    void providers(boolean gps, boolean network) {
        lm.setProviderEnabled(GPS_PROVIDER, gps);
        lm.setProviderEnabled(NETWORK_PROVIDER, network);
    }

    /**
     * Sends a GPS fix and delivers it. The number comes back boxed as a Double, so latitude(3)
     * gives 3.0.
     */
    Object latitude(double lat) {
        Location l = new Location(GPS_PROVIDER);
        l.setLatitude(lat);
        lm.simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
        return lat;
    }

    @Test
    public void serviceStatusAndLastKnownPosition() {
        providers(false, false);
        assertEquals(false, call("isLocationServiceEnabled"));
        providers(false, true);
        // The network provider alone is enough to count as enabled.
        assertEquals(true, call("isLocationServiceEnabled"));
        latitude(12.5);
        assertEquals(12.5, ((Map<?, ?>) call("getLastKnownPosition")).get("latitude"));
    }

    @Test
    public void currentPositionStartsAfterSettingsCheckOrFailsWithThree() {
        providers(true, false);
        // No reply comes right away. The position arrives as the first reply only once a location
        // is simulated.
        assertNull(call("getCurrentPosition"));
        assertEquals(latitude(3), ((Map<?, ?>) replies.get(0)).get("latitude"));
        assertEquals("notImplemented", call("getPositionStream"));
        // The one-shot request leaves no location listener registered.
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
        providers(false, false);
        // With both providers off, the settings check fails with LOCATION_SETTINGS_FAILED.
        assertEquals("LOCATION_SETTINGS_FAILED", call("getCurrentPosition"));
    }

    @Test
    public void settingsAndLastKnownFailureRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> errors = new ArrayList<>();
        // The client's request code is 42, which the resolution intent sender must use.
        FusedLocationClient client = new FusedLocationClient(ctx, 42, r -> { });
        providers(false, false);
        // Both providers are off, so the settings check launches a resolution with code 42.
        client.startPositionUpdates(activity, new LocationOptions(GPS_PROVIDER, 0, 0), errors::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        PendingIntent pi = PendingIntent.getActivity(ctx, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        TaskResultHandler handler = new TaskResultHandler(client, activity, (errorcallbacks.ErrorCallback) errors::add, 1);
        // Status 6 without an intent and status 8502 report no error.
        handler.onFailure(new ResolvableApiException(new Status(6, null, null)));
        handler.onFailure(new ApiException(new Status(8502, null, null)));
        assertTrue(errors.isEmpty());
        // By this point exactly one GPS listener is registered.
        assertEquals(1, lm.getLocationUpdateListeners(GPS_PROVIDER).size());
        // Status 7, status 6 whose intent fails to start, and status 13 each report error 3.
        handler.onFailure(new ResolvableApiException(new Status(7, null, pi)));
        shadowOf(activity).setThrowIntentSenderException(true);
        handler.onFailure(new ResolvableApiException(new Status(6, null, pi)));
        handler.onFailure(new ApiException(new Status(13, null, null)));
        assertEquals(List.of(3, 3, 3), errors);
        ServiceStatusRequest request = new ServiceStatusRequest(ctx, sink);
        Task failed = Tasks.forException(new Exception()), noStates = Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
        // A failed task replies LOCATION_SETTINGS_FAILED. A success with no states replies false.
        new SwitchCallback(10, request).onComplete(failed);
        new SwitchCallback(10, request).onComplete(noStates);
        assertEquals(List.of("LOCATION_SETTINGS_FAILED", false), replies);
        // A SecurityException during settings handling reports error 2.
        new SwitchCallback(0, new locationclient.LocationManagerClient(ctx, l -> { }, errors::add)).onFailure(new SecurityException());
        assertEquals(List.of(3, 3, 3, 2), errors);
    }
}
