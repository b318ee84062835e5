// Stands in for Play services' sign-in response record (no field is read by the app).
package results;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class SignInResult extends SafeParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new EmptyRecordCreator<>(SignInResult::new, SignInResult[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags);
    }
}
