// Stands in for a helper class of the background-work library: cancelling work by id.
package workutil;

import scheduling.WorkStatusTracker;

public final class CancelWork {
    /** Cancels the work with this id. */
    public static void cancel(WorkStatusTracker tracker, String workSpecId) {
        tracker.cancel(workSpecId);
    }
}
