package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelRecordP extends SafeParcelable {
    public static final Parcelable.Creator<ParcelRecordP> CREATOR = new TypedParcelCreator(10);
    public int value;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, value);
    }
}
