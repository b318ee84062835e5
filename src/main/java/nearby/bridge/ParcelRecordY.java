package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordY extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordY> CREATOR = new TypedParcelCreator(15);
    public final ParcelRecordC0 parcelRecordC0;
    public final ParcelRecordX parcelRecordX;
    public final byte[] bytes3;
    public final boolean flag4;
    /**
     * These are raw ArrayLists, so nothing here checks their element types.
     */
    public final ArrayList list5, list6, list7;
    public final ParcelRecordD0 parcelRecordD0;
    public final ParcelRecordZ parcelRecordZ;

    /**
     * The lists and bytes3 are stored by reference. Changes a caller makes later show up in what
     * gets written.
     */
    public ParcelRecordY(ParcelRecordC0 parcelRecordC0, ParcelRecordX parcelRecordX, byte[] bytes3, boolean flag4, ArrayList list5, ArrayList list6, ArrayList list7, ParcelRecordD0 parcelRecordD0, ParcelRecordZ parcelRecordZ) {
        this.parcelRecordC0 = parcelRecordC0; this.parcelRecordX = parcelRecordX; this.bytes3 = bytes3;
        this.flag4 = flag4; this.list5 = list5; this.list6 = list6; this.list7 = list7;
        this.parcelRecordD0 = parcelRecordD0; this.parcelRecordZ = parcelRecordZ;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Arguments follow the field numbers one to nine, the same order as the constructor.
        SafeParcelFields.writeObject(d, flags, parcelRecordC0, parcelRecordX, bytes3, flag4, list5, list6, list7, parcelRecordD0, parcelRecordZ);
    }
}
