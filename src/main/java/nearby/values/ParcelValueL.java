package nearby.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueL extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueL> CREATOR = new TypedParcelCreator(7);
    public final byte[] bytes1, bytes2, bytes3;

    /**
     * The three arrays are kept by reference, not copied.
     */
    public ParcelValueL(byte[] bytes1, byte[] bytes2, byte[] bytes3) {
        this.bytes1 = bytes1; this.bytes2 = bytes2; this.bytes3 = bytes3;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Written in field order, one to three.
        SafeParcelFields.writeObject(d, flags, bytes1, bytes2, bytes3);
    }
}
