package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ParcelListL extends SafeParcelable {
    public static final Parcelable.Creator<ParcelListL> CREATOR = new TypedParcelCreator(1);
    public final ArrayList items;
    public final int intValue2;
    public final String string4;

    public ParcelListL(ArrayList items, int intValue2, String string4) {
        this.items = items; this.intValue2 = intValue2; this.string4 = string4;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, items, intValue2, null, string4);
    }
}
