// Stand-in for the background-work library's unique work continuation.
package androidx.work.impl;

import androidx.work.OneTimeWorkRequest;
import java.util.List;
import nearby.bridge.CommonUtils;
import scheduling.StartStopToken;

public final class WorkContinuationImpl implements Runnable {
    private final WorkManagerImpl workManager;
    private final String uniqueName;
    private final int existingPolicy;
    private final List<? extends OneTimeWorkRequest> work;

    public WorkContinuationImpl(WorkManagerImpl workManager, String uniqueName, int existingPolicy, List<? extends OneTimeWorkRequest> work) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        this.existingPolicy = existingPolicy;
        this.work = work;
    }

    /** Policy 1 replaces: the unfinished work of the name is cancelled before the new work is added. */
    public void enqueue() {
        if (existingPolicy == 1) workManager.cancelUniqueWork(uniqueName);
        workManager.taskExecutor.execute(this);
    }

    @Override
    public void run() {
        for (OneTimeWorkRequest request : work) {
            workManager.database.workSpecDao().insert(request.spec, uniqueName);
            workManager.launcher.startWork(new StartStopToken(CommonUtils.toEntity(request.spec)), null);
        }
    }
}
