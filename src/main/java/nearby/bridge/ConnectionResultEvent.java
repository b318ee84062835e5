package nearby.bridge;

import com.google.android.gms.common.api.Status;

import callback.ListenerNotifier;
import connection.ConnectionCallback;
import resolution.ResolutionResult;

/** A connection result with its real status (PendingCallback kind 0 is the failed twin). */
public final class ConnectionResultEvent extends ListenerNotifier {
    public final ParcelRecordH result;
    public final Status status;

    /**
     * kind is not stored. Every instance reports the result's endpointId together with the given
     * status.
     */
    public ConnectionResultEvent(ParcelRecordH result, int kind, Status status) {
        this.result = result;
        this.status = status;
    }

    @Override
    public void accept(Object listener) {
        ((ConnectionCallback) listener).onConnectionResult(this.result.endpointId, new ResolutionResult(22, this.status));
    }
}
