// Stand-in for the background-work library's built work request.
package J0;

import model.WorkSpec;

public class y_2 {
    public final WorkSpec spec;

    public y_2(WorkSpec spec) {
        this.spec = spec;
    }
}
