package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelRecordD0 extends SafeParcelable {
    public static final Parcelable.Creator<ParcelRecordD0> CREATOR = new TypedParcelCreator(20);
    public final boolean flag1, flag2;

    public ParcelRecordD0(boolean flag1, boolean flag2) {
        this.flag1 = flag1; this.flag2 = flag2;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, flag1, flag2);
    }
}
