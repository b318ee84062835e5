package app.signin.rpc;

import tasks.HandlerPostTask;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import results.SignInResult;

import client.ClientHost;

import binder.BinderStub;
import binder.ParcelHelper;

/**
 * Binder stub that unpacks incoming callback transactions by code; only code 8 forwards its
 * payload, the other known codes just consume their arguments.
 */
public abstract class SignInCallbackStub extends BinderStub {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Unknown codes return false so the base binder can handle or reject them; known codes
        // fall through to write an empty, exception-free reply.
        switch (code) {
            case 8: {
                StatusAccountResult result = ParcelHelper.readParcelable(data, StatusAccountResult.CREATOR);
                ParcelHelper.finishRead(data);
                // The cast assumes every concrete subclass is a ClientHost; any other subclass
                // fails here with ClassCastException on code 8.
                ClientHost client = (ClientHost) this;
                // Handing the result to the client's handler moves processing off the binder
                // thread; 19 selects the task's branch.
                client.handler.post(new HandlerPostTask(client, 19, result));
                break;
            }
            case 3: {
                // Both parcelables must be read in this order, matching the sender's write order,
                // before finishing the read.
                SignInResult signInResult = ParcelHelper.readParcelable(data, SignInResult.CREATOR);
                CallbackResult callbackResult = ParcelHelper.readParcelable(data, CallbackResult.CREATOR);
                ParcelHelper.finishRead(data);
                break;
            }
            case 4: {
                Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.finishRead(data);
                break;
            }
            case 6: {
                Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.finishRead(data);
                break;
            }
            case 7: {
                Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.finishRead(data);
                break;
            }
            case 9: {
                SessionListResult userMetadata = ParcelHelper.readParcelable(data, SessionListResult.CREATOR);
                ParcelHelper.finishRead(data);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /**
     * The descriptor and version are passed unchanged to the base stub.
     */
    public SignInCallbackStub(String interfaceDescriptor, int stubVersion) {
        super(interfaceDescriptor, stubVersion);
    }
}
