// Stands in for Play services' safe-parcel reader (the object/field format SafeParcelWriter writes), plus a cancel-work helper.
package android.support.v4.media.session;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import scheduling.WorkStatusTracker;

public final class b_2 {
    private static int size(Parcel p, int h) {
        return (h & 0xFFFF0000) != 0xFFFF0000 ? h >>> 16 : p.readInt();
    }

    /** Reads an object header; returns the position where the object's fields end. */
    public static int g0(Parcel p) {
        int h = p.readInt();
        if ((h & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(h));
        }
        int s = size(p, h);
        int start = p.dataPosition();
        int end = start + s;
        if (s < 0 || end > p.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void t(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void X(Parcel p, int h) {
        int s = size(p, h);
        p.setDataPosition(p.dataPosition() + s);
    }

    private static void fixed(Parcel p, int h, int want) {
        int s = size(p, h);
        if (s != want) {
            throw new BadParcelableException("Expected size " + want + " got " + s + " (0x" + Integer.toHexString(s) + ")");
        }
    }

    public static int T(Parcel p, int h) {
        fixed(p, h, 4);
        return p.readInt();
    }

    public static boolean P(Parcel p, int h) {
        fixed(p, h, 4);
        return p.readInt() != 0;
    }

    public static long U(Parcel p, int h) {
        fixed(p, h, 8);
        return p.readLong();
    }

    /** Reads a variable field with r; an empty section is null, and the position ends at the section's end. */
    private static <T> T section(Parcel p, int h, java.util.function.Function<Parcel, T> r) {
        int s = size(p, h);
        int pos = p.dataPosition();
        if (s == 0) {
            return null;
        }
        T v = r.apply(p);
        p.setDataPosition(pos + s);
        return v;
    }

    public static String p(Parcel p, int h) {
        return section(p, h, Parcel::readString);
    }

    public static byte[] l(Parcel p, int h) {
        return section(p, h, Parcel::createByteArray);
    }

    public static int[] n(Parcel p, int h) {
        return section(p, h, Parcel::createIntArray);
    }

    public static IBinder R(Parcel p, int h) {
        return section(p, h, Parcel::readStrongBinder);
    }

    public static ArrayList<String> readStringList(Parcel p, int h) {
        return section(p, h, Parcel::createStringArrayList);
    }

    public static <T> T o(Parcel p, int h, Parcelable.Creator<T> c) {
        return section(p, h, c::createFromParcel);
    }

    public static <T> ArrayList<T> r(Parcel p, int h, Parcelable.Creator<T> c) {
        return section(p, h, x -> x.createTypedArrayList(c));
    }

    public static <T> T[] q(Parcel p, int h, Parcelable.Creator<T> c) {
        return section(p, h, x -> x.createTypedArray(c));
    }

    /** Cancels the work with this id. */
    public static void b(WorkStatusTracker tracker, String workSpecId) {
        tracker.cancel(workSpecId);
    }
}
