// Stands in for Play services' signed-in account record (no field is read by the app).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.EmptyRecordCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new EmptyRecordCreator<>(GoogleSignInAccount::new, GoogleSignInAccount[]::new);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelFields.writeObject(d, flags);
    }
}
