// Stand-in for the background-work library's work launcher (start/stop on the task executor).
package workprocessing;

import app.callbacks.DispatchRunnable;
import app.location.dispatch.DispatchTask;
import java.util.concurrent.Executor;
import requests.WorkRequestTask;
import scheduling.StartStopToken;
import scheduling.WorkScheduler;
import workspec.SchedulerHolder;

public class WorkLauncher extends SchedulerHolder {
    public final WorkScheduler workProcessor;
    private final Executor taskExecutor;

    public WorkLauncher(WorkScheduler workProcessor, Executor taskExecutor) {
        super(workProcessor);
        this.workProcessor = workProcessor;
        this.taskExecutor = taskExecutor;
    }

    public void startWork(StartStopToken token, WorkRequestTask extras) {
        taskExecutor.execute(new DispatchTask(this, token, extras, 8));
    }

    public void stopWork(StartStopToken token) {
        taskExecutor.execute(new DispatchRunnable(this, 12, token));
    }
}
