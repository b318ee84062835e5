// Stands in for Play services' safe-parcel writer: tagged fields inside an object section (tag 20293).
package writer;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    public static int beginSection(Parcel d, int tag) {
        d.writeInt(0xFFFF0000 | tag);
        d.writeInt(0);
        return d.dataPosition();
    }

    public static void endSection(Parcel d, int start) {
        int end = d.dataPosition();
        d.setDataPosition(start - 4);
        d.writeInt(end - start);
        d.setDataPosition(end);
    }

    public static void writeHeader(Parcel d, int tag, int size) {
        if (size < 0xFFFF) {
            d.writeInt(size << 16 | tag);
        } else {
            d.writeInt(0xFFFF0000 | tag);
            d.writeInt(size);
        }
    }

    public static void writeString(Parcel d, int tag, String s) {
        writeValue(d, tag, s, 0);
    }

    public static void writeParcelable(Parcel d, int tag, Parcelable p, int flags) {
        writeValue(d, tag, p, flags);
    }

    /** Writes one object: values[i] under tag i + 1; a null value is omitted (skipped tag). */
    public static void writeObject(Parcel d, int flags, Object... values) {
        int start = beginSection(d, 20293);
        for (int i = 0; i < values.length; i++) {
            writeValue(d, i + 1, values[i], flags);
        }
        endSection(d, start);
    }

    /** Fixed fields (int, boolean, long) get a sized header; the rest go in a section. */
    public static void writeValue(Parcel d, int tag, Object v, int flags) {
        if (v == null) {
            return;
        }
        if (v instanceof Integer || v instanceof Boolean) {
            writeHeader(d, tag, 4);
            d.writeInt(v instanceof Boolean ? ((Boolean) v ? 1 : 0) : (Integer) v);
            return;
        }
        if (v instanceof Long) {
            writeHeader(d, tag, 8);
            d.writeLong((Long) v);
            return;
        }
        int start = beginSection(d, tag);
        if (v instanceof String) {
            d.writeString((String) v);
        } else if (v instanceof byte[]) {
            d.writeByteArray((byte[]) v);
        } else if (v instanceof int[]) {
            d.writeIntArray((int[]) v);
        } else if (v instanceof IBinder) {
            d.writeStrongBinder((IBinder) v);
        } else if (v instanceof Parcelable[]) {
            d.writeTypedArray((Parcelable[]) v, flags);
        } else if (v instanceof List) {
            List list = (List) v;
            if (!list.isEmpty() && list.get(0) instanceof String) {
                d.writeStringList(list);
            } else {
                d.writeTypedList(list);
            }
        } else {
            ((Parcelable) v).writeToParcel(d, flags);
        }
        endSection(d, start);
    }
}
