package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordP extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordP> CREATOR = new TypedParcelCreator(10);
    public int value;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // value is written as 0 unless it is set first.
        SafeParcelFields.writeObject(d, flags, value);
    }
}
