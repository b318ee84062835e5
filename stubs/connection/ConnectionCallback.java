// Stands in for Nearby's connection lifecycle callback.
package connection;

import nearby.bridge.ParcelRecordG;
import nearby.bridge.ParcelRecordJ;
import resolution.ResolutionResult;

public interface ConnectionCallback {
    void onConnectionInitiated(String endpointId, ParcelRecordG info);

    void onConnectionResult(String endpointId, ResolutionResult result);

    void onDisconnected(String endpointId);

    void onConnectionUpdate(String endpointId, ParcelRecordJ update);
}
