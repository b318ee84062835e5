package parcelvalues;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueA extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueA> CREATOR = new TypedParcelCreator(5);
    public ParcelValueG parcelValueG;
    /**
     * Flags set true here are written as true unless a caller clears them. All the others start
     * false.
     */
    public boolean flag2 = true, flag3 = true, flag4 = true, flag5 = true, flag7, flag9 = true,
            flag10 = true, flag11 = true, flag12, flag13, flag14, flag20, flag21 = true, flag22,
            flag23 = true, flag26 = true, flag29 = true, flag31, flag32 = true, flag33 = true, flag34 = true;
    public byte[] bytes6, bytes17, bytes28;
    public ParcelUuid uuid;
    public int intValue15, intValue16, intValue27, intValue30;
    public long longValue18;
    public ParcelValueI[] parcelValueIArray;
    public int[] ints24, ints25;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Arguments follow field numbers 1 to 34. parcelValueG is field 1, uuid is field 8 and
        // parcelValueIArray is field 19.
        SafeParcelFields.writeObject(d, flags, parcelValueG, flag2, flag3, flag4, flag5, bytes6, flag7, uuid, flag9, flag10, flag11, flag12, flag13, flag14, intValue15, intValue16, bytes17, longValue18, parcelValueIArray, flag20, flag21, flag22, flag23, ints24, ints25, flag26, intValue27, bytes28, flag29, intValue30, flag31, flag32, flag33, flag34);
    }
}
