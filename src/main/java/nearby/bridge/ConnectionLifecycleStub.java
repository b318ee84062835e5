/*
 * Receives connection lifecycle calls over Binder, decodes each transaction's record and forwards
 * an event to the listener held in callback. It keeps two sets of endpoint ids: those with an
 * initiated connection but no result yet, and those with a successful result but no disconnect
 * yet. flush later reports what is still open, a failed result for the first set and a disconnect
 * for the second, then empties both. Every change to the sets happens while this object's lock is
 * held.
 */
package nearby.bridge;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import androidx.collection.ArraySet;

import java.util.Iterator;
import listener.ListenerHandle;

public final class ConnectionLifecycleStub extends BinderStub implements Flushable, LifecycleListener {
    public final ListenerHandle callback;
    /**
     * Ids are added on code 2 and removed when their result arrives on code 3.
     */
    public final ArraySet foundEndpoints = new ArraySet(0);
    /**
     * Holds ids whose result status code was 0 or below, meaning success; each is removed on a
     * disconnect, code 4.
     */
    public final ArraySet lostEndpoints = new ArraySet(0);

    public ConnectionLifecycleStub(ListenerHandle listenerHandle) {
        super("com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener", 3);
        this.callback = listenerHandle;
    }

    @Override // nearby.bridge.Flushable
    public final synchronized void flush() {
        Iterator iterator = this.foundEndpoints.iterator();
        while (iterator.hasNext()) {
            String endpointId = (String) iterator.next();
            this.callback.notifyListener(new PendingCallback(endpointId, 0));
        }
        this.foundEndpoints.clear();
        Iterator lostIterator = this.lostEndpoints.iterator();
        while (lostIterator.hasNext()) {
            String endpointId = (String) lostIterator.next();
            this.callback.notifyListener(new PendingCallback(endpointId, 1));
        }
        this.lostEndpoints.clear();
    }

    @Override // binder.BinderStub
    public final boolean onTransact(Parcel data, int code) {
        switch (code) {
            case 2:
                ParcelRecordG initiated = binder.ParcelHelper.readParcelable(data, ParcelRecordG.CREATOR);
                binder.ParcelHelper.finishRead(data);
                synchronized (this) {
                    this.foundEndpoints.add(initiated.endpointId);
                    // The id is recorded and the event sent under one lock, so a flush cannot run
                    // between the two steps.
                    this.callback.notifyListener(new ListenerEvent(initiated, 0));
                }
                return true;
            case 3:
                ParcelRecordH result = binder.ParcelHelper.readParcelable(data, ParcelRecordH.CREATOR);
                binder.ParcelHelper.finishRead(data);
                synchronized (this) {
                    this.foundEndpoints.remove(result.endpointId);
                    Status status = StatusCodes.toStatus(result.statusCode);
                    // Status codes of 0 or below count as success, and only then is the endpoint
                    // kept as connected.
                    if (status.getStatusCode() <= 0) {
                        this.lostEndpoints.add(result.endpointId);
                    }
                    this.callback.notifyListener(new ConnectionResultEvent(result, 0, status));
                }
                return true;
            case 4:
                ParcelRecordI disconnected = binder.ParcelHelper.readParcelable(data, ParcelRecordI.CREATOR);
                binder.ParcelHelper.finishRead(data);
                synchronized (this) {
                    this.lostEndpoints.remove(disconnected.endpointId);
                    this.callback.notifyListener(new ListenerEvent(disconnected, 1));
                }
                return true;
            case 5:
                ParcelRecordJ update = binder.ParcelHelper.readParcelable(data, ParcelRecordJ.CREATOR);
                binder.ParcelHelper.finishRead(data);
                // This case touches neither set, so it runs without the lock.
                this.callback.notifyListener(new ListenerEvent(update, 2));
                return true;
            default:
                // Unknown codes are reported as not handled.
                return false;
        }
    }
}
