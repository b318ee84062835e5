package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordI extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordI> CREATOR = new TypedParcelCreator(3);
    public final String endpointId;
    public final int intValue2;
    public final ParcelRecordB0 parcelRecordB0;
    public final ParcelValueM parcelValueM;

    public ParcelRecordI(String endpointId, int intValue2, ParcelRecordB0 parcelRecordB0, ParcelValueM parcelValueM) {
        this.endpointId = endpointId; this.intValue2 = intValue2; this.parcelRecordB0 = parcelRecordB0;
        this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // For kind 1, only endpointId is passed to the listener. The nested records are written
        // but not read there.
        SafeParcelFields.writeObject(d, flags, endpointId, intValue2, parcelRecordB0, parcelValueM);
    }
}
