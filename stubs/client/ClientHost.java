// Stands in for Play services' sign-in client: the concrete sign-in callback binder, reporting results on its looper.
package client;

import android.os.Handler;
import android.os.Looper;

import app.signin.rpc.SignInCallbackStub;
import nearby.bridge.StatusCodes;
import results.ResultSink;

import com.google.android.gms.common.api.Status;

public class ClientHost extends SignInCallbackStub {
    public final Handler handler;
    public final ResultSink sink;
    public app.signin.rpc.StatusAccountResult lastResult;

    public ClientHost(Looper looper, ResultSink sink) {
        super("app.signin.rpc.ISignInCallbacks", 1);
        this.handler = new Handler(looper);
        this.sink = sink;
    }

    /** Keeps the result and reports its status: 0 or below is success. */
    public void onSignInComplete(app.signin.rpc.StatusAccountResult result) {
        this.lastResult = result;
        Status status = StatusCodes.toStatus(result.statusCode);
        if (status.getStatusCode() <= 0) {
            this.sink.onSuccess(status);
        } else {
            this.sink.onFailure(status);
        }
    }
}
