package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

/**
 * A list, an int and a string, written as SafeParcel fields.
 */
public final class ParcelListL extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelListL> CREATOR = new TypedParcelCreator(1);
    public final ArrayList items;
    public final int intValue2;
    public final String string4;

    public ParcelListL(ArrayList items, int intValue2, String string4) {
        this.items = items; this.intValue2 = intValue2; this.string4 = string4;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // The null fills the third position, so string4 is written after it; both sides must keep
        // this order.
        SafeParcelFields.writeObject(d, flags, items, intValue2, null, string4);
    }
}
