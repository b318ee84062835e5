// Stands in for Play services' status result callback (Nearby result listener target).
package results;

import com.google.android.gms.common.api.Status;

public interface ResultSink {
    void onSuccess(Status status);

    void onFailure(Status status);
}
