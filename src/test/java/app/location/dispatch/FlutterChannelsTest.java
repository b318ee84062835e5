package app.location.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import engine.Engine;
import host.FragmentHostRef;
import methodchannel.MethodChannelHolder;
import peripheral.*;
import pigeon.*;

@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {
    final Engine engine = new Engine(RuntimeEnvironment.getApplication());
    final List<Object> dart = new ArrayList<>();

    /**
     * Records each message as the channel's text after its last dot plus the decoded arguments, so
     * a base channel and its ".x" suffix stay apart. It replies with an encoded empty list so the
     * sender always gets an answer.
     */
    void listen(String channel) {
        engine.messenger.setMessageHandler(channel, (m, reply) -> {
            dart.add(channel.substring(channel.lastIndexOf('.') + 1) + BleCallbackHelper.codec.decode((ByteBuffer) m));
            reply.reply(BleCallbackHelper.codec.encode(List.of()));
        });
    }

    void addService(String uuid) {
        ble("addService", uuid);
    }

    /**
     * Delivery is posted to the main looper, so every call idles it before the test looks at what
     * arrived.
     */
    void ble(String method, String uuid) {
        new PigeonResultChannel(engine.messenger, "ble_peripheral").invokeMethod(method, Map.of("uuid", uuid, "value", "v"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedBleServiceIsAnnouncedOnSuffixedChannel() {
        String base = "dev.flutter.pigeon.ble_peripheral.BleCallback.onServiceAdded";
        listen(base);
        listen(base + ".x");
        String uuid = "0000180d-0000-1000-8000-00805f9b34fb";
        // Removing a service that was never added announces nothing on either channel.
        ble("removeService", uuid);
        addService(uuid);
        BlePeripheralHolder ble = engine.get(BlePeripheralHolder.class);
        // With callbacks built for suffix "x", the next announcement goes only to the ".x"
        // channel. With callbacks null, the third add announces nothing.
        ble.callbacks = new BleCallbackHelper(engine.messenger, "x");
        addService(uuid);
        ble.callbacks = null;
        addService(uuid);
        assertEquals(List.of("onServiceAdded[" + uuid + ", v]", "x[" + uuid + ", v]"), dart);
    }

    @Test
    public void methodCallsReachDartOrAreDroppedOrLogged() {
        listen("host");
        PigeonResultChannel channel = new PigeonResultChannel(engine.messenger, "host");
        // A null channel behaves differently in each wrapper: FragmentHostRef drops "c" silently,
        // while MethodChannelHolder logs "d".
        new FragmentHostRef(channel).invokeMethod("a", 1);
        new MethodChannelHolder(channel).invokeMethodUIThread("b", new HashMap<>(Map.of("k", 2)));
        new FragmentHostRef(null).invokeMethod("c", 3);
        new MethodChannelHolder(null).invokeMethodUIThread("d", new HashMap<>());
        // Calls with a live channel are posted, so nothing has arrived until the main looper runs.
        assertTrue(dart.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("host[a, 1]", "host[b, {k=2}]"), dart);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MethodChannelHolder");
        assertEquals(1, logs.size());
        // 3 is android.util.Log.DEBUG, the level the closed-channel message is logged at.
        assertEquals(3, logs.get(0).type);
        assertEquals("invokeMethodUIThread: tried to call method on closed channel: d", logs.get(0).msg);
    }
}
