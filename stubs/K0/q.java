// Stand-in for the background-work library's unique work continuation.
package K0;

import J0.y_2;
import java.util.List;
import nearby.bridge.CommonUtils;
import scheduling.WorkRequestEnqueuer;

public final class q implements Runnable {
    private final t_2 workManager;
    private final String uniqueName;
    private final int existingPolicy;
    private final List<? extends y_2> work;

    public q(t_2 workManager, String uniqueName, int existingPolicy, List<? extends y_2> work) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        this.existingPolicy = existingPolicy;
        this.work = work;
    }

    /** Policy 1 replaces: the unfinished work of the name is cancelled before the new work is added. */
    public void A() {
        if (existingPolicy == 1) workManager.cancelUniqueWork(uniqueName);
        workManager.taskExecutor.execute(this);
    }

    @Override
    public void run() {
        for (y_2 request : work) {
            workManager.database.t().insert(request.spec, uniqueName);
            workManager.launcher.startWork(new WorkRequestEnqueuer(CommonUtils.toEntity(request.spec)), null);
        }
    }
}
