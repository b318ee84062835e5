package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueH;
import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordJ extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordJ> CREATOR = new TypedParcelCreator(4);
    public final String endpointId;
    public final int intValue2, intValue4;
    public final ParcelValueH parcelValueH;
    public final ParcelValueM parcelValueM;

    public ParcelRecordJ(String endpointId, int intValue2, ParcelValueH parcelValueH, int intValue4, ParcelValueM parcelValueM) {
        this.endpointId = endpointId; this.intValue2 = intValue2; this.parcelValueH = parcelValueH;
        this.intValue4 = intValue4; this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // parcelValueH sits third, between the two ints. The number in each field name is its
        // write position.
        SafeParcelFields.writeObject(d, flags, endpointId, intValue2, parcelValueH, intValue4, parcelValueM);
    }
}
