package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordO extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordO> CREATOR = new TypedParcelCreator(9);
    public int code;
    public String message;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Until assigned, code is written as 0 and message as null.
        SafeParcelFields.writeObject(d, flags, code, message);
    }
}
