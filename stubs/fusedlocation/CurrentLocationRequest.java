// Stand-in for the fused location provider's current-location request.
package fusedlocation;

import android.os.WorkSource;

/** Keeps the fields that the stand-in client reads; granularity and the remaining arguments are not used. */
public final class CurrentLocationRequest {
    public final long maxUpdateAgeMs;
    public final int priority;
    public final long durationMs;

    public CurrentLocationRequest(long maxUpdateAgeMs, int granularity, int priority, long durationMs, boolean flag5, int int6, WorkSource workSource, Object arg8) {
        this.maxUpdateAgeMs = maxUpdateAgeMs;
        this.priority = priority;
        this.durationMs = durationMs;
    }
}
