// Stand-in for the background-work library's work manager core: database, task executor, processor, launcher.
package scheduling;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import executors.SerialExecutor;
import model.WorkSpecId;
import workprocessing.WorkLauncher;

public class WorkStatusTracker {
    public final Context context;
    public final WorkDatabase database;
    /** Runs the work tasks one at a time on the main looper. */
    public final SerialExecutor taskExecutor = new SerialExecutor(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD);
    public final WorkScheduler processor;
    public final WorkLauncher launcher;

    public WorkStatusTracker(Context context) {
        this.context = context;
        database = new WorkDatabase(context);
        processor = new WorkScheduler(context, database, taskExecutor);
        launcher = new WorkLauncher(processor, taskExecutor);
    }

    /** Cancels one work: state 5 unless it has finished, and a running worker is stopped. */
    public void cancel(String workSpecId) {
        database.exec("UPDATE workspec SET state=5 WHERE id=? AND state NOT IN (2, 3, 5)", workSpecId);
        launcher.stopWork(new StartStopToken(new WorkSpecId(workSpecId, 0)));
    }
}
