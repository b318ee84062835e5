package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueF;
import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordN extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordN> CREATOR = new TypedParcelCreator(8);
    public final String string1;
    public final ParcelValueF parcelValueF;
    public final int intValue3;
    public final ParcelRecordB0 parcelRecordB0;
    public final ParcelValueM parcelValueM;

    public ParcelRecordN(String string1, ParcelValueF parcelValueF, int intValue3, ParcelRecordB0 parcelRecordB0, ParcelValueM parcelValueM) {
        this.string1 = string1; this.parcelValueF = parcelValueF; this.intValue3 = intValue3;
        this.parcelRecordB0 = parcelRecordB0; this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // string1 comes first, not an endpointId. The order is the parcel layout, so keep the
        // reading side in step.
        SafeParcelFields.writeObject(d, flags, string1, parcelValueF, intValue3, parcelRecordB0, parcelValueM);
    }
}
