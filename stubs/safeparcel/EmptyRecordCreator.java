// Stands in for the Play services creators of records whose fields no caller reads: skips every field of the object.
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        int end = SafeParcelReader.validateObjectHeader(p);
        while (p.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(p, p.readInt());
        }
        SafeParcelReader.ensureAtEnd(p, end);
        return this.factory.get();
    }

    @Override
    public T[] newArray(int size) {
        return this.arrays.apply(size);
    }
}
