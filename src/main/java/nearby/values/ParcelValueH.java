package nearby.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueH extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueH> CREATOR = new TypedParcelCreator(2);
    /**
     * A new instance writes three zeros and false.
     */
    public int intValue1, intValue2, intValue3;
    public boolean flag4;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // The three ints come first, then the flag, in field-number order.
        SafeParcelFields.writeObject(d, flags, intValue1, intValue2, intValue3, flag4);
    }
}
