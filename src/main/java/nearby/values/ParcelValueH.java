package nearby.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelValueH extends SafeParcelable {
    public static final Parcelable.Creator<ParcelValueH> CREATOR = new TypedParcelCreator(2);
    public int intValue1, intValue2, intValue3;
    public boolean flag4;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, intValue1, intValue2, intValue3, flag4);
    }
}
