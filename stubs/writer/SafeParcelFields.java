// Stands in for the writeToParcel code that Play services' safe-parcel processor generates for a
// record: each value under its field number (the i-th value under i + 1), on the real SafeParcelWriter.
package writer;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class SafeParcelFields {
    /** Writes one object: values[i] under field i + 1; a null value is omitted (skipped field). */
    public static void writeObject(Parcel d, int flags, Object... values) {
        int start = SafeParcelWriter.beginObjectHeader(d);
        for (int i = 0; i < values.length; i++) {
            writeValue(d, i + 1, values[i], flags);
        }
        SafeParcelWriter.finishObjectHeader(d, start);
    }

    /** Fixed fields (int, boolean, long) get a sized header; the rest go in a section. */
    public static void writeValue(Parcel d, int id, Object v, int flags) {
        if (v == null) {
            return;
        }
        if (v instanceof Integer) {
            SafeParcelWriter.writeInt(d, id, (Integer) v);
        } else if (v instanceof Boolean) {
            SafeParcelWriter.writeBoolean(d, id, (Boolean) v);
        } else if (v instanceof Long) {
            SafeParcelWriter.writeLong(d, id, (Long) v);
        } else if (v instanceof String) {
            SafeParcelWriter.writeString(d, id, (String) v, false);
        } else if (v instanceof byte[]) {
            SafeParcelWriter.writeByteArray(d, id, (byte[]) v, false);
        } else if (v instanceof int[]) {
            SafeParcelWriter.writeIntArray(d, id, (int[]) v, false);
        } else if (v instanceof IBinder) {
            SafeParcelWriter.writeIBinder(d, id, (IBinder) v, false);
        } else if (v instanceof Parcelable[]) {
            SafeParcelWriter.writeTypedArray(d, id, (Parcelable[]) v, flags, false);
        } else if (v instanceof List) {
            List list = (List) v;
            if (!list.isEmpty() && list.get(0) instanceof String) {
                SafeParcelWriter.writeStringList(d, id, list, false);
            } else {
                SafeParcelWriter.writeTypedList(d, id, list, false);
            }
        } else {
            SafeParcelWriter.writeParcelable(d, id, (Parcelable) v, flags, false);
        }
    }
}
