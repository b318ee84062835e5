// Stands in for Play services' sign-in connection details record (no field is read by the app).
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class ConnectionInfo extends SafeParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new EmptyRecordCreator<>(ConnectionInfo::new, ConnectionInfo[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags);
    }
}
