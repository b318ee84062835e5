// Stand-in for the fused location provider's current-location request.
package v1;

import android.os.WorkSource;

public final class f_2 {
    public final long maxUpdateAgeMs;
    public final int granularity;
    public final int priority;
    public final long durationMs;
    public final boolean flag5;
    public final int int6;
    public final WorkSource workSource;
    public final Object arg8;

    public f_2(long maxUpdateAgeMs, int granularity, int priority, long durationMs, boolean flag5, int int6, WorkSource workSource, Object arg8) {
        this.maxUpdateAgeMs = maxUpdateAgeMs;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMs = durationMs;
        this.flag5 = flag5;
        this.int6 = int6;
        this.workSource = workSource;
        this.arg8 = arg8;
    }
}
