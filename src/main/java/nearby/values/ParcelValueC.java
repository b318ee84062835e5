package nearby.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import parcelvalues.ParcelValueG;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueC extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueC> CREATOR = new TypedParcelCreator(8);
    /**
     * Most flags start true, so a new instance writes true for them until a caller clears them.
     * Only flag1, flag10 and flag21 start false.
     */
    public boolean flag1, flag2 = true, flag3 = true, flag4 = true, flag5 = true, flag6 = true, flag7 = true,
            flag8 = true, flag10, flag11 = true, flag12 = true, flag21, flag22 = true, flag23 = true;
    public byte[] bytes9, bytes17;
    public int intValue13, intValue14, intValue19;
    public int[] ints15, ints16;
    public ParcelValueG parcelValueG;
    public long longValue20;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Arguments run in field-number order, 1 to 23. parcelValueG is 18th, between bytes17 and
        // intValue19.
        SafeParcelFields.writeObject(d, flags, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, bytes9, flag10, flag11, flag12, intValue13, intValue14, ints15, ints16, bytes17, parcelValueG, intValue19, longValue20, flag21, flag22, flag23);
    }
}
