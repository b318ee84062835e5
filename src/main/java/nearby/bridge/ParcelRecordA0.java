package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelRecordA0 extends SafeParcelable {
    public static final Parcelable.Creator<ParcelRecordA0> CREATOR = new TypedParcelCreator(17);
    public final int intValue1;

    public ParcelRecordA0(int intValue1) {
        this.intValue1 = intValue1;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, intValue1);
    }
}
