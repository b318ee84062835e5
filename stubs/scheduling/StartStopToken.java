// Stand-in for the background-work library's start/stop token of one work.
package scheduling;

import model.WorkSpecId;

public class StartStopToken {
    public final WorkSpecId id;

    public StartStopToken(WorkSpecId id) {
        this.id = id;
    }
}
