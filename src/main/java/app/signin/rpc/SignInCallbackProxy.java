package app.signin.rpc;

import android.os.IBinder;

import binder.BinderProxy;

public final class SignInCallbackProxy extends BinderProxy {

    /**
     * Wraps a remote binder; the arguments go straight to the base proxy.
     */
    public SignInCallbackProxy(IBinder binder, String descriptor, int ver) {
        super(binder, descriptor, ver);
    }
}
