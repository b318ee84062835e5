// Stands in for Play services' base binder stub (checks the interface token, then hands the call to the subclass).
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public final String descriptor;
    public final int version;

    public BinderStub(String descriptor, int version) {
        this.descriptor = descriptor;
        this.version = version;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(this.descriptor);
        return onTransact(code, data, reply);
    }

    /** Call hook with a reply; by default the call is one-way and goes to the two-argument hook. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return onTransact(data, code);
    }

    /** One-way call hook; an unknown code is not handled. */
    public boolean onTransact(Parcel data, int code) {
        return false;
    }
}
