package nearby.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import nearby.values.ParcelValueM;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordL extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordL> CREATOR = new TypedParcelCreator(6);
    public final String endpointId;
    public final int intValue2;
    public final ParcelValueM parcelValueM;

    public ParcelRecordL(String endpointId, int intValue2, ParcelValueM parcelValueM) {
        this.endpointId = endpointId; this.intValue2 = intValue2; this.parcelValueM = parcelValueM;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // For kinds 5 and up, only endpointId reaches the listener.
        SafeParcelFields.writeObject(d, flags, endpointId, intValue2, parcelValueM);
    }
}
