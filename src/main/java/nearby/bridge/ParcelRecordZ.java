package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelRecordZ extends SafeParcelable {
    public static final Parcelable.Creator<ParcelRecordZ> CREATOR = new TypedParcelCreator(16);
    public final int intValue1;

    public ParcelRecordZ(int intValue1) {
        this.intValue1 = intValue1;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, intValue1);
    }
}
