package nearby.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.*;
import com.google.android.gms.common.api.Status;
import connection.ConnectionCallback;
import endpoints.EndpointNotifier;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import resolution.ResolutionResult;
import results.ResultSink;

@RunWith(RobolectricTestRunner.class)
public class NearbyListenersTest {
	final List<String> log = new ArrayList<>();
	final Rec rec = new Rec();

	class Rec extends EndpointNotifier implements ConnectionCallback, ResultSink {
		public void onConnectionInitiated(String id, ParcelRecordG g) { log.add("init " + id); }
		public void onConnectionResult(String id, ResolutionResult r) { log.add("result " + id + " " + r.status.getStatusCode()); }
		public void onDisconnected(String id) { log.add("gone " + id); }
		public void onConnectionUpdate(String id, ParcelRecordJ j) { log.add("update " + id + " " + j.intValue4); }
		public void onEndpointFound(String id, ParcelRecordK k) { log.add("found " + id + " " + (k.device != null)); }
		public void onEndpointLost(String id) { log.add("lost " + id); }
		public void onEndpointEvent(String id, ParcelRecordE e) { log.add("event " + id + " " + e.intValue3); }
		public void onSuccess(Status s) { log.add("ok " + s.getStatusCode()); }
		public void onFailure(Status s) { log.add("fail " + s.getStatusCode()); }
	}

	/**
	 * Flag 1 makes the call one-way. Calls that pass null expect transact to return false.
	 */
	static void call(Binder b, int code, Object arg) throws Exception {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(b.getInterfaceDescriptor());
		if (arg instanceof Integer) data.writeInt((Integer) arg);
		else data.writeTypedObject((Parcelable) arg, 0);
		data.setDataPosition(0);
		assertEquals(arg != null, b.transact(code, data, null, 1));
	}

	/**
	 * Listener callbacks are posted to the main looper; this runs them, then returns and clears
	 * the log.
	 */
	List<String> idle() {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> r = new ArrayList<>(log);
		log.clear();
		return r;
	}

	@Test
	public void connectionEventsReachListenerAndFlushReportsTheRest() throws Exception {
		ConnectionLifecycleStub stub = new ConnectionLifecycleStub(CommonUtils.createListenerHolder(Looper.getMainLooper(), rec, "c"));
		for (String id : new String[]{"a", "b", "c", "d"}) {
			call(stub, 2, new ParcelRecordG(id, null, null, false, null, null, null, false, 0, null, null, 0));
			// c gets no result, and b gets a non-zero status.
			if (!id.equals("c")) call(stub, 3, new ParcelRecordH(id, id.equals("b") ? 8 : 0, null, 0, null, null));
		}
		call(stub, 4, new ParcelRecordI("d", 0, null, null));
		call(stub, 5, new ParcelRecordJ("a", 0, null, 3, null));
		call(stub, 6, null);
		assertEquals(List.of("init a", "result a 0", "init b", "result b 8", "init c", "init d", "result d 0", "gone d", "update a 3"), idle());
		// flush reports what is still open: c never had a result (reported as 13), and a connected
		// without disconnecting. b failed and d disconnected, so neither appears.
		stub.flush();
		assertEquals(List.of("result c 13", "gone a"), idle());
		// A second flush finds nothing, so flush clears what it reported.
		stub.flush();
		assertEquals(List.of(), idle());
	}

	@Test
	public void discoveryTracksRecognizedEndpoints() throws Exception {
		DiscoveryListenerStub stub = new DiscoveryListenerStub(CommonUtils.createListenerHolder(Looper.getMainLooper(), rec, "d"));
		call(stub, 2, new ParcelRecordK("a", null, null, null, null, 0, null));
		call(stub, 2, new ParcelRecordK("b", null, null, null, null, 0, null));
		String u = "__UNRECOGNIZED_BLUETOOTH_DEVICE__";
		call(stub, 2, new ParcelRecordK(u, null, null,
				BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), null, 0, null));
		call(stub, 3, new ParcelRecordL("a", 0, null));
		// This update produces no listener call.
		call(stub, 4, new EndpointUpdateInfo());
		call(stub, 5, new ParcelRecordE("b", 0, 6, 0, null, null));
		// Only b is tracked: a was lost and the unrecognized id is never recorded.
		assertEquals(List.of("b"), new ArrayList<>(stub.foundEndpoints));
		assertEquals(List.of("found a false", "found b false", "found " + u + " true", "lost a", "event b 6"), idle());
	}

	@Test
	public void resultListenerSplitsSuccessAndFailure() throws Exception {
		// No looper holder here, so callbacks run inside transact and the log is read without
		// idling.
		ResultListenerStub stub = new ResultListenerStub(rec);
		call(stub, 2, 0);
		call(stub, 2, 13);
		call(stub, 3, null);
		assertEquals(List.of("ok 0", "fail 13"), log);
	}

	@Test
	public void listenerChecksPendingNotifierAndSharedRegistry() {
		assertThrows(NullPointerException.class, () -> CommonUtils.createListenerHolder(Looper.getMainLooper(), null, "t"));
		assertThrows(NullPointerException.class, () -> CommonUtils.createListenerKey(null, "t"));
		assertThrows(IllegalArgumentException.class, () -> CommonUtils.createListenerKey(rec, ""));
		assertSame(rec, CommonUtils.createListenerKey(rec, "t").listener);
		new PendingCallback("z", 2).accept(rec);
		// PendingCallback logs under the "EndpointNotifier" tag.
		assertEquals("endpoint z", ShadowLog.getLogsForTag("EndpointNotifier").get(0).msg);
		assertThrows(NullPointerException.class, () -> new PendingCallback("z", 2).accept(null));
		assertNotNull(SharedHolder.instance);
		assertSame(CommonUtils.cachedInstance, SharedHolder.instance);
	}
}
