// Stand-in for the background-work library's one-time request builder.
package G0;

import J0.v_2;
import J0.y_2;
import model.WorkSpec;
import java.util.UUID;

public final class j {
    public final WorkSpec c;

    public j(Class<? extends v_2> workerClass) {
        c = new WorkSpec(UUID.randomUUID().toString(), workerClass.getName());
    }

    public y_2 j() {
        return new y_2(c);
    }
}
