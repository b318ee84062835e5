package app.signin.rpc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import client.ClientHost;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import connection.ConnectionInfo;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import results.*;

@RunWith(RobolectricTestRunner.class)
public class SignInRpcTest {
	final List<String> log = new ArrayList<>();
	final ClientHost host = new ClientHost(Looper.getMainLooper(), new ResultSink() {
		public void onSuccess(Status s) { log.add("ok " + s.getStatusCode()); }
		public void onFailure(Status s) { log.add("fail " + s.getStatusCode()); }
	});

	/**
	 * Writes the interface token and each argument as a typed object. A handled call must leave
	 * only an empty exception header in the reply; an unhandled one leaves the reply empty.
	 */
	boolean call(int code, Parcelable... args) throws Exception {
		Parcel data = Parcel.obtain(), reply = Parcel.obtain();
		data.writeInterfaceToken("app.signin.rpc.ISignInCallbacks");
		for (Parcelable a : args) data.writeTypedObject(a, 0);
		data.setDataPosition(0);
		boolean handled = host.transact(code, data, reply, 0);
		reply.setDataPosition(0);
		if (handled) reply.readException();
		assertEquals(0, reply.dataAvail());
		return handled;
	}

	@Test
	public void code8HandsResultToClientHandler() throws Exception {
		// Code 8 is posted to the host's looper, so the sink hears nothing until the main looper
		// runs. Status 7 arrives through onFailure.
		assertTrue(call(8, new StatusAccountResult(7, new SignInResult(), null)));
		assertTrue(log.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("fail 7"), log);
		assertNotNull(host.lastResult.result);
	}

	@Test
	public void otherCodesConsumeArgumentsAndUnknownIsRefused() throws Exception {
		Status st = new Status(4, "m", null);
		// These codes read their arguments without reaching the sink: the log stays empty even
		// after idling.
		assertTrue(call(3, new SignInResult(), new CallbackResult()));
		assertTrue(call(4, st));
		assertTrue(call(6, st));
		assertTrue(call(7, st, GoogleSignInAccount.createDefault()));
		assertTrue(call(9, new SessionListResult(null, "x")));
		// Unknown code 12 returns false.
		assertFalse(call(12));
		// Passing more arguments than a code reads fails with BadParcelableException.
		assertThrows(BadParcelableException.class, () -> call(4, st, st));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(log.isEmpty());
		assertSame(host, new SignInCallbackProxy(host, "d", 1).asBinder());
	}

	@Test
	public void resultsWriteWhatCreatorsRead() {
		// All three results share one parcel and are read back in order; dataAvail 0 proves each
		// creator reads exactly what was written, nulls included.
		Parcel p = Parcel.obtain();
		new SessionListResult(new ArrayList<>(List.of("a", "b")), "l").writeToParcel(p, 0);
		new SessionListResult(null, null).writeToParcel(p, 0);
		new StatusAccountResult(-2, null, new ConnectionInfo()).writeToParcel(p, 0);
		p.setDataPosition(0);
		SessionListResult s = SessionListResult.CREATOR.createFromParcel(p);
		assertEquals(List.of("a", "b"), s.items);
		assertEquals("l", s.label);
		s = SessionListResult.CREATOR.createFromParcel(p);
		assertTrue(s.items == null && s.label == null);
		StatusAccountResult r = StatusAccountResult.CREATOR.createFromParcel(p);
		assertEquals(-2, r.statusCode);
		assertTrue(r.result == null && r.details != null);
		assertEquals(0, p.dataAvail());
	}
}
