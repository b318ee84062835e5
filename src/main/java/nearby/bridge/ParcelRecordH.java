package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordH extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordH> CREATOR = new TypedParcelCreator(2);
    public final String endpointId;
    public final int statusCode, intValue4;
    public final byte[] bytes3;
    public final ParcelRecordB0 parcelRecordB0;
    public final ParcelValueM parcelValueM;

    public ParcelRecordH(String endpointId, int statusCode, byte[] bytes3, int intValue4, ParcelRecordB0 parcelRecordB0, ParcelValueM parcelValueM) {
        this.endpointId = endpointId; this.statusCode = statusCode; this.bytes3 = bytes3;
        this.intValue4 = intValue4; this.parcelRecordB0 = parcelRecordB0; this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // statusCode is written here, but ConnectionResultEvent reports its own Status rather than
        // this field.
        SafeParcelFields.writeObject(d, flags, endpointId, statusCode, bytes3, intValue4, parcelRecordB0, parcelValueM);
    }
}
