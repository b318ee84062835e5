package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordB0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordB0> CREATOR = new TypedParcelCreator(18);
    public final long longValue1, longValue5;
    public final String string2, string4, string6, string15;
    public final int intValue3, intValue10, intValue13, intValue14;
    public final byte[] bytes7, bytes8, bytes11;
    public final ArrayList list9;
    public final ParcelRecordY parcelRecordY;

    /**
     * Parameters follow the write order, not the field declarations. The number in each field name
     * is its position in writeToParcel.
     */
    public ParcelRecordB0(long longValue1, String string2, int intValue3, String string4, long longValue5, String string6, byte[] bytes7, byte[] bytes8, ArrayList list9, int intValue10, byte[] bytes11, ParcelRecordY parcelRecordY, int intValue13, int intValue14, String string15) {
        this.longValue1 = longValue1; this.string2 = string2; this.intValue3 = intValue3;
        this.string4 = string4; this.longValue5 = longValue5; this.string6 = string6; this.bytes7 = bytes7;
        this.bytes8 = bytes8; this.list9 = list9; this.intValue10 = intValue10; this.bytes11 = bytes11;
        this.parcelRecordY = parcelRecordY; this.intValue13 = intValue13; this.intValue14 = intValue14;
        this.string15 = string15;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // This order is the parcel layout: 15 values, longValue1 first, string15 last. Reordering
        // breaks the reading side unless both change together.
        SafeParcelFields.writeObject(d, flags, longValue1, string2, intValue3, string4, longValue5, string6, bytes7, bytes8, list9, intValue10, bytes11, parcelRecordY, intValue13, intValue14, string15);
    }
}
