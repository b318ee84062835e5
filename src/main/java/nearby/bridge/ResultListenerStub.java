/*
 * Receives a status code over Binder and passes the converted Status to a ResultSink, as success
 * or failure according to its code.
 */
package nearby.bridge;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import results.ResultSink;

public final class ResultListenerStub extends BinderStub implements ResultListener {
    public final ResultSink callback;

    public ResultListenerStub(ResultSink resultSink) {
        super("com.google.android.gms.nearby.internal.connection.IResultListener", 3);
        this.callback = resultSink;
    }

    @Override // binder.BinderStub
    public final boolean onTransact(Parcel parcel, int code) {
        if (code == 2) {
            int statusCode = parcel.readInt();
            binder.ParcelHelper.finishRead(parcel);
            Status status = StatusCodes.toStatus(statusCode);
            // Codes of 0 or below count as success. Example: 0 goes to onSuccess, and any positive
            // code goes to onFailure.
            if (status.getStatusCode() <= 0) {
                this.callback.onSuccess(status);
            } else {
                this.callback.onFailure(status);
            }
            return true;
        }
        // Other transaction codes are not handled.
        return false;
    }
}
