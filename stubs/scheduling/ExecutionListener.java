// Stand-in for the background-work library's execution listener.
package scheduling;

import model.WorkSpecId;

public interface ExecutionListener {
    void onExecuted(WorkSpecId id, boolean needsReschedule);
}
