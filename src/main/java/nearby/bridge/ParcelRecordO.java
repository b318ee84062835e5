package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelRecordO extends SafeParcelable {
    public static final Parcelable.Creator<ParcelRecordO> CREATOR = new TypedParcelCreator(9);
    public int code;
    public String message;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, code, message);
    }
}
