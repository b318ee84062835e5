package nearby.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelValueM extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelValueM> CREATOR = new TypedParcelCreator(9);
    public final String string1;
    public final byte[] bytes2, bytes3, bytes4;
    public final int intValue5;

    /**
     * The constructor order and the write order agree. The arrays are stored by reference.
     */
    public ParcelValueM(String string1, byte[] bytes2, byte[] bytes3, byte[] bytes4, int intValue5) {
        this.string1 = string1; this.bytes2 = bytes2; this.bytes3 = bytes3; this.bytes4 = bytes4;
        this.intValue5 = intValue5;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // string1 comes first and intValue5 last, at position five.
        SafeParcelFields.writeObject(d, flags, string1, bytes2, bytes3, bytes4, intValue5);
    }
}
