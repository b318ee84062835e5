package nearby.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueF extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueF> CREATOR = new TypedParcelCreator(11);
    /**
     * All fields start at zero until a caller sets them.
     */
    public long longValue1, longValue3, longValue4;
    public int intValue2;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Field-number order puts intValue2 between longValue1 and longValue3.
        SafeParcelFields.writeObject(d, flags, longValue1, intValue2, longValue3, longValue4);
    }
}
