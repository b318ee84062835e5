// Stands in for the Play services creators of records whose fields no caller reads: skips every field of the object.
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public final class EmptyRecordCreator<T> implements Parcelable.Creator<T> {
    public final Supplier<T> factory;
    public final IntFunction<T[]> arrays;

    public EmptyRecordCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel p) {
        int end = b_2.g0(p);
        while (p.dataPosition() < end) {
            b_2.X(p, p.readInt());
        }
        b_2.t(p, end);
        return this.factory.get();
    }

    @Override
    public T[] newArray(int size) {
        return this.arrays.apply(size);
    }
}
