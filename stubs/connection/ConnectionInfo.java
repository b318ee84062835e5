// Stands in for Play services' sign-in connection details record (no field is read by the app).
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new EmptyRecordCreator<>(ConnectionInfo::new, ConnectionInfo[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelFields.writeObject(d, flags);
    }
}
