// Stands in for Play services' sign-in response record (no field is read by the app).
package results;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class SignInResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new EmptyRecordCreator<>(SignInResult::new, SignInResult[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelFields.writeObject(d, flags);
    }
}
