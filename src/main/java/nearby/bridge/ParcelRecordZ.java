package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordZ extends AbstractSafeParcelable {
    /**
     * Creator number 16, different from every other class in this set.
     */
    public static final Parcelable.Creator<ParcelRecordZ> CREATOR = new TypedParcelCreator(16);
    public final int intValue1;

    public ParcelRecordZ(int intValue1) {
        this.intValue1 = intValue1;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // The only field, intValue1, passed in position one.
        SafeParcelFields.writeObject(d, flags, intValue1);
    }
}
