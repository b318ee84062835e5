package parcelvalues;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelValueI extends SafeParcelable {
    public static final Parcelable.Creator<ParcelValueI> CREATOR = new TypedParcelCreator(3);
    public byte[] bytes1;
    public int intValue2, intValue3;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, bytes1, intValue2, intValue3);
    }
}
