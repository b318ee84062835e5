package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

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
        int end = b_2.g0(parcel);
        ArrayList items = null;
        String label = null;
        int statusCode = 0;
        SignInResult result = null;
        ConnectionInfo details = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int tag = header & 65535;
            if (this.kind == 1 && tag == 1) {
                items = b_2.readStringList(parcel, header);
            } else if (this.kind == 1 && tag == 2) {
                label = b_2.p(parcel, header);
            } else if (this.kind == 2 && tag == 1) {
                statusCode = b_2.T(parcel, header);
            } else if (this.kind == 2 && tag == 2) {
                result = b_2.o(parcel, header, SignInResult.CREATOR);
            } else if (this.kind == 2 && tag == 3) {
                details = b_2.o(parcel, header, ConnectionInfo.CREATOR);
            } else {
                b_2.X(parcel, header);
            }
        }
        b_2.t(parcel, end);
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
