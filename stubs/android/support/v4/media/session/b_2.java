// Stands in for a helper class of the background-work library: cancelling work by id.
package android.support.v4.media.session;

import scheduling.WorkStatusTracker;

public final class b_2 {
    /** Cancels the work with this id. */
    public static void b(WorkStatusTracker tracker, String workSpecId) {
        tracker.cancel(workSpecId);
    }
}
