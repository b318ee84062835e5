// Stands in for Nearby's connection resolution (the outcome of a connection request).
package resolution;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult {
    public final int kind;
    public final Status status;

    public ResolutionResult(int kind, Status status) {
        this.kind = kind;
        this.status = status;
    }
}
