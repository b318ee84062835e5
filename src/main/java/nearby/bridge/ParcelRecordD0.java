package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordD0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordD0> CREATOR = new TypedParcelCreator(20);
    public final boolean flag1, flag2;

    public ParcelRecordD0(boolean flag1, boolean flag2) {
        this.flag1 = flag1; this.flag2 = flag2;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // flag1 is written before flag2. Swapping them would swap their meanings for the reader.
        SafeParcelFields.writeObject(d, flags, flag1, flag2);
    }
}
