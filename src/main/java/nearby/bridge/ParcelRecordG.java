package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordG extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordG> CREATOR = new TypedParcelCreator(1);
    public final String endpointId, string2, string3;
    public final boolean flag4, flag8;
    public final byte[] bytes5, bytes6, bytes7;
    public final int intValue9, intValue12;
    public final ParcelRecordB0 parcelRecordB0;
    public final ParcelValueM parcelValueM;

    /**
     * Arguments follow the write order. The number in each field name is its position, with
     * endpointId first and parcelRecordB0 tenth.
     */
    public ParcelRecordG(String endpointId, String string2, String string3, boolean flag4, byte[] bytes5, byte[] bytes6, byte[] bytes7, boolean flag8, int intValue9, ParcelRecordB0 parcelRecordB0, ParcelValueM parcelValueM, int intValue12) {
        this.endpointId = endpointId; this.string2 = string2; this.string3 = string3; this.flag4 = flag4;
        this.bytes5 = bytes5; this.bytes6 = bytes6; this.bytes7 = bytes7; this.flag8 = flag8;
        this.intValue9 = intValue9; this.parcelRecordB0 = parcelRecordB0; this.parcelValueM = parcelValueM;
        this.intValue12 = intValue12;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // endpointId is the only field ListenerEvent reads, for kind 0. The whole record is still
        // passed to the listener.
        SafeParcelFields.writeObject(d, flags, endpointId, string2, string3, flag4, bytes5, bytes6, bytes7, flag8, intValue9, parcelRecordB0, parcelValueM, intValue12);
    }
}
