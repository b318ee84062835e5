/*
 * Delivers a deferred callback for one endpoint id once a listener is handed to accept. The kind
 * chooses the call: 0 reports a connection result built from the error status, 1 reports a
 * disconnect, and any other value goes through EndpointNotifier with the id alone.
 * ConnectionLifecycleStub.flush creates kinds 0 and 1 for endpoints that are still open.
 */
package nearby.bridge;

import callback.ListenerNotifier;
import com.google.android.gms.common.api.CommonStatusCodes;
import connection.ConnectionCallback;
import endpoints.EndpointNotifier;
import resolution.ResolutionResult;

public final class PendingCallback extends ListenerNotifier {
    public final int kind;
    public final String id;

    public PendingCallback(String id, int kind) {
        super();
        this.kind = kind;
        this.id = id;
    }

    @Override // callback.ListenerNotifier
    public final void accept(Object listener) {
        switch (this.kind) {
            case 0:
                ConnectionCallback connectionCallback = (ConnectionCallback) listener;
                // flush creates kind 0 for ids still awaiting a result, so those ids are closed
                // out with the error status.
                ResolutionResult result = new ResolutionResult(22, StatusCodes.toStatus(CommonStatusCodes.ERROR));
                connectionCallback.onConnectionResult(this.id, result);
                return;
            case 1:
                ((ConnectionCallback) listener).onDisconnected(this.id);
                return;
            default:
                EndpointNotifier notifier = (EndpointNotifier) listener;
                // getClass forces a NullPointerException for a null listener, because the static
                // call below never uses the instance.
                notifier.getClass();
                EndpointNotifier.notifyEndpoint(this.id);
                return;
        }
    }
}
