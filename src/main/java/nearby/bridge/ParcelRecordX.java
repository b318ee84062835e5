package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelRecordX extends SafeParcelable {
    public static final Parcelable.Creator<ParcelRecordX> CREATOR = new TypedParcelCreator(14);
    public final String string1;

    public ParcelRecordX(String string1) {
        this.string1 = string1;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, string1);
    }
}
