package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordE extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordE> CREATOR = new TypedParcelCreator(0);
    public final String endpointId;
    public final int intValue2, intValue3, intValue4;
    public final ParcelRecordB0 parcelRecordB0;
    public final ParcelValueM parcelValueM;

    public ParcelRecordE(String endpointId, int intValue2, int intValue3, int intValue4, ParcelRecordB0 parcelRecordB0, ParcelValueM parcelValueM) {
        this.endpointId = endpointId; this.intValue2 = intValue2; this.intValue3 = intValue3;
        this.intValue4 = intValue4; this.parcelRecordB0 = parcelRecordB0; this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // endpointId goes first, and ListenerEvent reads it for kind 3. The nested parcelRecordB0
        // and parcelValueM follow the three ints.
        SafeParcelFields.writeObject(d, flags, endpointId, intValue2, intValue3, intValue4, parcelRecordB0, parcelValueM);
    }
}
