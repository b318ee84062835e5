package parcelvalues;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueI extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueI> CREATOR = new TypedParcelCreator(3);
    public byte[] bytes1;
    public int intValue2, intValue3;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // bytes1 first, then the two ints, in field order.
        SafeParcelFields.writeObject(d, flags, bytes1, intValue2, intValue3);
    }
}
