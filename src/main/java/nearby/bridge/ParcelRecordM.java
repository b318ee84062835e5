package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordM extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordM> CREATOR = new TypedParcelCreator(7);
    public final String string1;
    public final ParcelRecordV parcelRecordV;
    public final boolean flag3;
    public final int intValue4;
    public final ParcelRecordB0 parcelRecordB0;
    public final ParcelValueM parcelValueM;

    public ParcelRecordM(String string1, ParcelRecordV parcelRecordV, boolean flag3, int intValue4, ParcelRecordB0 parcelRecordB0, ParcelValueM parcelValueM) {
        this.string1 = string1; this.parcelRecordV = parcelRecordV; this.flag3 = flag3;
        this.intValue4 = intValue4; this.parcelRecordB0 = parcelRecordB0; this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Writing parcelRecordV writes its bytesRecord too, which may start a pipe writer thread.
        SafeParcelFields.writeObject(d, flags, string1, parcelRecordV, flag3, intValue4, parcelRecordB0, parcelValueM);
    }
}
