package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelRecordC0 extends SafeParcelable {
    public static final Parcelable.Creator<ParcelRecordC0> CREATOR = new TypedParcelCreator(19);
    public final int intValue1;

    public ParcelRecordC0(int intValue1) {
        this.intValue1 = intValue1;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, intValue1);
    }
}
