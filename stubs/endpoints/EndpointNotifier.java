// Stands in for Nearby's endpoint discovery callback.
package endpoints;

import android.util.Log;

import nearby.bridge.ParcelRecordE;
import nearby.bridge.ParcelRecordK;

public abstract class EndpointNotifier {
    public abstract void onEndpointFound(String endpointId, ParcelRecordK info);

    public abstract void onEndpointLost(String endpointId);

    public abstract void onEndpointEvent(String endpointId, ParcelRecordE event);

    /** Reports an endpoint that has no listener instance to go to. */
    public static void notifyEndpoint(String endpointId) {
        Log.d("EndpointNotifier", "endpoint " + endpointId);
    }
}
