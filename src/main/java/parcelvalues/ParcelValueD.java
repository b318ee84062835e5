package parcelvalues;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueD extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueD> CREATOR = new TypedParcelCreator(10);
    public ParcelValueG parcelValueG;
    /**
     * flag2, flag5, flag11 and flag18 start false. Every other flag starts true.
     */
    public boolean flag2, flag3 = true, flag4 = true, flag5, flag8 = true, flag9 = true, flag10 = true,
            flag11, flag17 = true, flag18, flag19 = true, flag20 = true;
    public ParcelUuid uuid;
    public int intValue12, intValue13;
    public byte[] bytes14;
    public long longValue15;
    public int[] ints16;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // The null fills position seven, which has no field. This keeps flag8 and every later
        // field at its numbered place.
        SafeParcelFields.writeObject(d, flags, parcelValueG, flag2, flag3, flag4, flag5, uuid, null, flag8, flag9, flag10, flag11, intValue12, intValue13, bytes14, longValue15, ints16, flag17, flag18, flag19, flag20);
    }
}
