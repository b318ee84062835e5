package parcelitems;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

/** ParcelListL item; no field is read, so the creator skips them all. */
public final class ParcelItemP extends AbstractSafeParcelable {
    /**
     * Built from the no-arg constructor and an array factory. There are no fields to fill.
     */
    public static final Parcelable.Creator<ParcelItemP> CREATOR = new EmptyRecordCreator<>(ParcelItemP::new, ParcelItemP[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // No fields are passed after the parcel and flags.
        SafeParcelFields.writeObject(d, flags);
    }
}
