package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;

import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.util.TSEventBus;
import com.dorbefen.locationmanager.workers.SingleLocationJob;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.parcel.ParcelGroupG;
import connection.ConnectionCallback;
import engine.Engine;
import messaging.EventSink;
import nearby.bridge.CommonUtils;
import nearby.bridge.ConnectionLifecycleStub;
import nearby.bridge.ParcelRecordG;
import nearby.bridge.ParcelRecordH;
import nearby.bridge.ParcelRecordJ;
import pigeon.PigeonResultChannel;
import resolution.ResolutionResult;

/**
 * The app's start: this example plays the hosts (Android, the background-work runner's caller,
 * Play services, Parcel and the Flutter engine) once each, on real input, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * The Robolectric application; every host call below goes through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        // Granted first, so the location requests made below run with permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);

        // Background work: SingleLocationJob is enqueued and run; the location comes from LocationManager.
        AtomicReference<Object> single = new AtomicReference<>();
        TSEventBus.get().on("singleLocation", single::set);
        // idle() runs the job's main-thread work before a location is fed, and again afterwards so
        // the result event is delivered.
        SingleLocationJob.enqueue(app, 1, null);
        idle();
        shadowOf(lm).simulateLocation(location(52.5200, 13.4050));
        idle();
        SingleLocationResult result = (SingleLocationResult) single.get();
        System.out.println("SingleLocationJob: action " + result.action + " -> " + result.location);

        // Android: a boot broadcast reaches BootReceiver, which restarts tracking that the stored config has on.
        app.getSharedPreferences("TSConfig", 0).edit().putBoolean("enabled", true).commit();
        // setPackage keeps the boot broadcast inside this app.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // BootReceiver works on its own thread, so this polls: at most 100 rounds of 20 ms, about
        // 2 s, until a GPS request appears.
        for (int i = 0; i < 100 && shadowOf(lm).getLocationUpdatePendingIntents(LocationManager.GPS_PROVIDER).isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        System.out.println("BootReceiver: GPS updates requested for " + shadowOf(lm).getLocationUpdatePendingIntents(LocationManager.GPS_PROVIDER));

        // Play services: a binder transaction reaches the Nearby connection listener.
        ConnectionLifecycleStub stub = new ConnectionLifecycleStub(CommonUtils.createListenerHolder(Looper.getMainLooper(), new ConnectionCallback() {
            public void onConnectionInitiated(String id, ParcelRecordG info) { System.out.println("Nearby: connection initiated by " + id + " (" + info.string2 + ")"); }
            public void onConnectionResult(String id, ResolutionResult r) { System.out.println("Nearby: result for " + id + ": " + r.status); }
            public void onDisconnected(String id) { System.out.println("Nearby: disconnected " + id); }
            public void onConnectionUpdate(String id, ParcelRecordJ update) { System.out.println("Nearby: update for " + id); }
        }, "example"));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The interface token must lead the data, then 1 marks that a non-null record follows.
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        data.writeInt(1);
        new ParcelRecordG("endpoint-7", "Pixel", "auth-1234", true, null, null, null, false, 0, null, null, 0).writeToParcel(data, 0);
        // Transaction code 2 is the one this stub reads the record for; the callback prints after
        // idle().
        System.out.println("Nearby: transaction handled = " + stub.transact(2, data, reply, 0));
        idle();

        // Parcel: records written by writeToParcel come back through their creators.
        Parcel parcel = Parcel.obtain();
        new ParcelRecordH("endpoint-7", 8012, new byte[] {1, 2, 3}, 5, null, null).writeToParcel(parcel, 0);
        new ParcelGroupG(3, 4).writeToParcel(parcel, 0);
        // Rewind, then read the records back in the order they were written: H first, then G.
        parcel.setDataPosition(0);
        ParcelRecordH h = ParcelRecordH.CREATOR.createFromParcel(parcel);
        ParcelGroupG g = ParcelGroupG.CREATOR.createFromParcel(parcel);
        System.out.println("Parcel: record H " + h.endpointId + " status " + h.statusCode + " bytes " + h.bytes3.length + "; group G " + g.intValue1 + "," + g.intValue2);

        // Flutter: the engine registers the plugins and Dart sends one method call.
        Engine engine = new Engine(app);
        // The answer arrives through EventSink once idle() has run the main looper.
        new PigeonResultChannel(engine.messenger, "geolocator").invokeMethod("getLastKnownPosition", null, new EventSink() {
            public void success(Object value) { System.out.println("Flutter geolocator.getLastKnownPosition -> " + value); }
            public void error(String code, String msg, Object details) { System.out.println("Flutter geolocator error " + code + ": " + msg); }
        });
        idle();
    }

    /**
     * A GPS fix with 5 m accuracy, stamped with the current time.
     */
    private static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /**
     * Runs every task queued on the main looper; the steps above rely on it to deliver posted
     * work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
