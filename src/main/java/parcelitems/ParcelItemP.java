package parcelitems;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

/** ParcelListL item; no field is read, so the creator skips them all. */
public final class ParcelItemP extends SafeParcelable {
    public static final Parcelable.Creator<ParcelItemP> CREATOR = new EmptyRecordCreator<>(ParcelItemP::new, ParcelItemP[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags);
    }
}
