// Stand-in for the background-work library's start/stop token of one work.
package scheduling;

import model.WorkSpecId;

public class WorkRequestEnqueuer {
    public final WorkSpecId id;

    public WorkRequestEnqueuer(WorkSpecId id) {
        this.id = id;
    }
}
