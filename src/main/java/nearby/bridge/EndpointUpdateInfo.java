package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

/** Endpoint update; no field is read, so the creator skips them all. */
public final class EndpointUpdateInfo extends SafeParcelable {
    public static final Parcelable.Creator<EndpointUpdateInfo> CREATOR = new EmptyRecordCreator<>(EndpointUpdateInfo::new, EndpointUpdateInfo[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags);
    }
}
