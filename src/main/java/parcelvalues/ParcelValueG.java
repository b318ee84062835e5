package parcelvalues;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueG extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueG> CREATOR = new TypedParcelCreator(12);
    public final int intValue3, intValue4;

    public ParcelValueG(int intValue3, int intValue4) {
        this.intValue3 = intValue3; this.intValue4 = intValue4;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // The two nulls hold positions one and two, so intValue3 and intValue4 land in the slots
        // their names number.
        SafeParcelFields.writeObject(d, flags, null, null, intValue3, intValue4);
    }
}
