package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import connection.ConnectionInfo;
import results.SignInResult;

/** Creator for the sign-in records: 0 CallbackResult, 1 SessionListResult, 2 StatusAccountResult. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList items = null;
        String label = null;
        int statusCode = 0;
        SignInResult result = null;
        ConnectionInfo details = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits hold the field id, e.g. header 0x00040002 gives tag 2.
            int tag = header & 65535;
            if (this.kind == 1 && tag == 1) {
                items = SafeParcelReader.createStringList(parcel, header);
            } else if (this.kind == 1 && tag == 2) {
                label = SafeParcelReader.createString(parcel, header);
            } else if (this.kind == 2 && tag == 1) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (this.kind == 2 && tag == 2) {
                result = SafeParcelReader.createParcelable(parcel, header, SignInResult.CREATOR);
            } else if (this.kind == 2 && tag == 3) {
                details = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR);
            } else {
                // Fields unknown to this kind are skipped, so extra fields never stop reading.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the reads went past the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields keep their defaults: null lists, strings and records, and statusCode 0.
        // Any kind but 1 or 2 gives a CallbackResult.
        switch (this.kind) {
            case 1:
                return new SessionListResult(items, label);
            case 2:
                return new StatusAccountResult(statusCode, result, details);
            default:
                return new CallbackResult();
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new SessionListResult[size];
            case 2:
                return new StatusAccountResult[size];
            default:
                return new CallbackResult[size];
        }
    }
}
