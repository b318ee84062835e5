package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordX extends AbstractSafeParcelable {
    /**
     * Creator number 14, different from every other class in this set.
     */
    public static final Parcelable.Creator<ParcelRecordX> CREATOR = new TypedParcelCreator(14);
    public final String string1;

    public ParcelRecordX(String string1) {
        this.string1 = string1;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // The only field, passed in position one.
        SafeParcelFields.writeObject(d, flags, string1);
    }
}
