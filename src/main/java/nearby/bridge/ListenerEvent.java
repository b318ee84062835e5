package nearby.bridge;

import callback.ListenerNotifier;
import connection.ConnectionCallback;
import endpoints.EndpointNotifier;

/** A listener event; kind: 0 initiated, 1 disconnected, 2 connection update, 3 endpoint event, 4 found, 5 lost. */
public final class ListenerEvent extends ListenerNotifier {
    public final Object payload;
    public final int kind;

    public ListenerEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        // kind must match the payload class, or the cast throws ClassCastException. Kinds 0 to 2
        // need a ConnectionCallback listener, and 3 and up an EndpointNotifier.
        switch (this.kind) {
            case 0:
                ParcelRecordG initiated = (ParcelRecordG) this.payload;
                ((ConnectionCallback) listener).onConnectionInitiated(initiated.endpointId, initiated);
                return;
            case 1:
                ((ConnectionCallback) listener).onDisconnected(((ParcelRecordI) this.payload).endpointId);
                return;
            case 2:
                ParcelRecordJ update = (ParcelRecordJ) this.payload;
                ((ConnectionCallback) listener).onConnectionUpdate(update.endpointId, update);
                return;
            case 3:
                ParcelRecordE event = (ParcelRecordE) this.payload;
                ((EndpointNotifier) listener).onEndpointEvent(event.endpointId, event);
                return;
            case 4:
                ParcelRecordK found = (ParcelRecordK) this.payload;
                ((EndpointNotifier) listener).onEndpointFound(found.endpointId, found);
                return;
            // Every kind other than 0 to 4 is treated as lost, so an unknown kind still casts the
            // payload to ParcelRecordL.
            default:
                ((EndpointNotifier) listener).onEndpointLost(((ParcelRecordL) this.payload).endpointId);
        }
    }
}
