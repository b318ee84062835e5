// Stand-in for the location request validators (priority, granularity).
package fusedlocation;

import com.google.android.gms.location.Granularity;
import com.google.android.gms.location.Priority;

public final class LocationRequestChecks {
    /** High accuracy, balanced, low power, passive. */
    public static void checkPriority(int priority) {
        if (priority != Priority.PRIORITY_HIGH_ACCURACY && priority != Priority.PRIORITY_BALANCED_POWER_ACCURACY
                && priority != Priority.PRIORITY_LOW_POWER && priority != Priority.PRIORITY_PASSIVE) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }

    /** Permission level, coarse, fine. */
    public static void checkGranularity(int granularity) {
        if (granularity < Granularity.GRANULARITY_PERMISSION_LEVEL || granularity > Granularity.GRANULARITY_FINE) {
            throw new IllegalArgumentException("granularity " + granularity + " must be a Granularity.GRANULARITY_* constant");
        }
    }
}
