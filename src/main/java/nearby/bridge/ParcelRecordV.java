package nearby.bridge;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordV extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordV> CREATOR = new TypedParcelCreator(12);
    /**
     * size defaults to -1, while the other longs default to 0.
     */
    public long id, size = -1, offset, extraValue;
    public int type;
    public byte[] bytes;
    public ParcelFileDescriptor fileDescriptor, streamDescriptor;
    public String filePath, name, label;
    public Uri uri;
    public boolean flag;
    public ParcelRecordU bytesRecord;

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // bytesRecord is written in place, so writing this record starts ParcelRecordU's pipe
        // whenever that record has data.
        SafeParcelFields.writeObject(d, flags, id, type, bytes, fileDescriptor, filePath, size, streamDescriptor, uri, offset, flag, bytesRecord, extraValue, name, label);
    }
}
