package nearby.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueC;
import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

/**
 * Every field is final and set once in the constructor. Binders and arrays are kept by reference,
 * not copied.
 */
public final class ParcelRecordW extends AbstractSafeParcelable {
    /**
     * Creator number 13. Each class in this set passes a different number.
     */
    public static final Parcelable.Creator<ParcelRecordW> CREATOR = new TypedParcelCreator(13);
    public final IBinder binder1, binder2, binder3, binder7;
    public final String string4, string5, string13;
    public final byte[] bytes6, bytes8, bytes12;
    public final ParcelValueC parcelValueC;
    public final int intValue10;
    public final ParcelRecordB0 parcelRecordB0;
    public final ParcelValueM parcelValueM;

    public ParcelRecordW(IBinder binder1, IBinder binder2, IBinder binder3, String string4, String string5, byte[] bytes6, IBinder binder7, byte[] bytes8, ParcelValueC parcelValueC, int intValue10, ParcelRecordB0 parcelRecordB0, ParcelValueM parcelValueM, byte[] bytes12, String string13) {
        this.binder1 = binder1; this.binder2 = binder2; this.binder3 = binder3; this.string4 = string4;
        this.string5 = string5; this.bytes6 = bytes6; this.binder7 = binder7; this.bytes8 = bytes8;
        this.parcelValueC = parcelValueC; this.intValue10 = intValue10; this.parcelRecordB0 = parcelRecordB0;
        this.parcelValueM = parcelValueM; this.bytes12 = bytes12; this.string13 = string13;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Arguments follow the numbered suffixes, except parcelValueM. It goes last, after
        // string13, although the constructor takes it before bytes12.
        SafeParcelFields.writeObject(d, flags, binder1, binder2, binder3, string4, string5, bytes6, binder7, bytes8, parcelValueC, intValue10, parcelRecordB0, bytes12, string13, parcelValueM);
    }
}
