// Stand-in for the location request validators (priority, granularity).
package fusedlocation;

public final class LocationRequestChecks {
    /** High accuracy, balanced, low power, passive. */
    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }

    /** Permission level, coarse, fine. */
    public static void checkGranularity(int granularity) {
        if (granularity < 0 || granularity > 2) {
            throw new IllegalArgumentException("granularity " + granularity + " must be a Granularity.GRANULARITY_* constant");
        }
    }
}
