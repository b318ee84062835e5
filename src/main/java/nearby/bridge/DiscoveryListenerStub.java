/*
 * Receives endpoint discovery calls over Binder. It forwards found, lost and code-5 records to the
 * listener in callback as ListenerEvents of kinds 4, 5 and 3. It records found endpoint ids in
 * foundEndpoints and drops them when they are lost, changing the set only under this object's
 * lock.
 */
package nearby.bridge;

import android.os.Parcel;

import binder.BinderStub;
import androidx.collection.ArraySet;
import listener.ListenerHandle;

public final class DiscoveryListenerStub extends BinderStub {
    public final ListenerHandle callback;
    public final ArraySet foundEndpoints = new ArraySet(0);

    public DiscoveryListenerStub(ListenerHandle listenerHandle) {
        super("com.google.android.gms.nearby.internal.connection.IDiscoveryListener", 3);
        this.callback = listenerHandle;
    }

    @Override // binder.BinderStub
    public final boolean onTransact(Parcel parcel, int code) {
        // Becomes 1 only for an entry that has a device and either no endpoint id or the sentinel
        // id. Any other entry is added to the set, even one with a null id and no device.
        int value = 0;
        switch (code) {
            case 2:
                ParcelRecordK found = binder.ParcelHelper.readParcelable(parcel, ParcelRecordK.CREATOR);
                binder.ParcelHelper.finishRead(parcel);
                synchronized (this) {
                    // Unrecognized Bluetooth devices are not tracked as found endpoints.
                    if (found.device != null) {
                        String endpointId = found.endpointId;
                        if (endpointId == null || "__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(endpointId)) {
                            value = 1;
                        }
                    }
                    if (value == 0) {
                        this.foundEndpoints.add(found.endpointId);
                    }
                    // The listener hears about the endpoint whether or not it was recorded.
                    this.callback.notifyListener(new ListenerEvent(found, 4));
                }
                return true;
            case 3:
                ParcelRecordL lost = binder.ParcelHelper.readParcelable(parcel, ParcelRecordL.CREATOR);
                binder.ParcelHelper.finishRead(parcel);
                synchronized (this) {
                    // Removing an id that was never added leaves the set unchanged.
                    this.foundEndpoints.remove(lost.endpointId);
                    this.callback.notifyListener(new ListenerEvent(lost, 5));
                }
                return true;
            case 4:
                EndpointUpdateInfo update = binder.ParcelHelper.readParcelable(parcel, EndpointUpdateInfo.CREATOR);
                binder.ParcelHelper.finishRead(parcel);
                return true;
            case 5:
                ParcelRecordE event = binder.ParcelHelper.readParcelable(parcel, ParcelRecordE.CREATOR);
                binder.ParcelHelper.finishRead(parcel);
                synchronized (this) {
                    this.callback.notifyListener(new ListenerEvent(event, 3));
                }
                return true;
            default:
                // Unknown codes are reported as not handled.
                return false;
        }
    }
}
