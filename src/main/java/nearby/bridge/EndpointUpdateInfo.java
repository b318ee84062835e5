package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

/** Endpoint update; no field is read, so the creator skips them all. */
public final class EndpointUpdateInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EndpointUpdateInfo> CREATOR = new EmptyRecordCreator<>(EndpointUpdateInfo::new, EndpointUpdateInfo[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // No field is written, matching a creator that reads none. A new field needs both sides
        // changed together.
        SafeParcelFields.writeObject(d, flags);
    }
}
