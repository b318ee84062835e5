package parcelvalues;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class FourByteArrayValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FourByteArrayValue> CREATOR = new TypedParcelCreator(4);
    public final byte[] bytes1, bytes2, bytes3, bytes4;

    /**
     * All four arrays are stored by reference. Changing one after construction changes what gets
     * written.
     */
    public FourByteArrayValue(byte[] bytes1, byte[] bytes2, byte[] bytes3, byte[] bytes4) {
        this.bytes1 = bytes1; this.bytes2 = bytes2; this.bytes3 = bytes3; this.bytes4 = bytes4;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Field numbers one to four, in argument order.
        SafeParcelFields.writeObject(d, flags, bytes1, bytes2, bytes3, bytes4);
    }
}
