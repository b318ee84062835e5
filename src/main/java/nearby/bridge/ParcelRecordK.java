package nearby.bridge;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordK extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordK> CREATOR = new TypedParcelCreator(5);
    public final String endpointId, string2, string3;
    public final BluetoothDevice device;
    public final byte[] bytes5;
    public final int intValue6;
    public final ParcelValueM parcelValueM;

    public ParcelRecordK(String endpointId, String string2, String string3, BluetoothDevice device, byte[] bytes5, int intValue6, ParcelValueM parcelValueM) {
        this.endpointId = endpointId; this.string2 = string2; this.string3 = string3; this.device = device;
        this.bytes5 = bytes5; this.intValue6 = intValue6; this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // The BluetoothDevice is written in place, fourth. For kind 4, the listener gets
        // endpointId and the whole record.
        SafeParcelFields.writeObject(d, flags, endpointId, string2, string3, device, bytes5, intValue6, parcelValueM);
    }
}
