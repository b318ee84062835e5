package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

/**
 * Two ints written as SafeParcel fields; the creator must read them in the same order.
 */
public final class ParcelGroupG extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelGroupG> CREATOR = new TypedParcelCreator(0);
    public final int intValue1, intValue2;

    public ParcelGroupG(int intValue1, int intValue2) {
        this.intValue1 = intValue1; this.intValue2 = intValue2;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Field order here fixes the parcel layout.
        SafeParcelFields.writeObject(d, flags, intValue1, intValue2);
    }
}
