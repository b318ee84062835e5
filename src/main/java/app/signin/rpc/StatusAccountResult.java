package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import results.SignInResult;

import connection.ConnectionInfo;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable bundling a status code with an optional result and connection details.
 */
public final class StatusAccountResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusAccountResult> CREATOR = new ParcelCreator(2);
    public final int statusCode;
    public final SignInResult result;
    public final ConnectionInfo details;

    public StatusAccountResult(int statusCode, SignInResult result, ConnectionInfo details) {
        this.statusCode = statusCode;
        this.result = result;
        this.details = details;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1 is a fixed 4-byte int, so its header carries the size directly instead of
        // opening a section.
        SafeParcelWriter.writeInt(dest, 1, this.statusCode);
        SafeParcelWriter.writeParcelable(dest, 2, this.result, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.details, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
