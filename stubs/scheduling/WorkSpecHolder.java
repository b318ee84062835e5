// Stand-in for the background-work library's worker wrapper: runs one work and records its state.
package scheduling;

import android.app.NotificationManager;
import android.content.Context;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.concurrent.futures.ResolvableFuture;
import java.util.UUID;
import model.WorkSpec;
import support.Logger;
import workutil.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;

public class WorkSpecHolder {
    public WorkSpec workSpec;
    /** Completes with needsReschedule once the work has finished. */
    public final ResolvableFuture future = ResolvableFuture.create();
    private final Context context;
    private final WorkDatabase database;
    private ListenableWorker worker;
    private ForegroundInfo foreground;

    public WorkSpecHolder(Context context, WorkDatabase database, WorkSpec workSpec) {
        this.context = context;
        this.database = database;
        this.workSpec = workSpec;
    }

    /** Marks the work running (state 1), builds the worker, shows its foreground info if expedited and starts it. */
    public void start() {
        database.workSpecDao().setState(workSpec.id, 1);
        try {
            worker = (ListenableWorker) Class.forName(workSpec.workerClassName).getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(UUID.fromString(workSpec.id), workSpec.input));
            if (workSpec.expedited) {
                ListenableFuture info = worker.getForegroundInfoAsync();
                info.addListener(() -> showForeground(info), DirectExecutor.INSTANCE);
            }
            ListenableFuture result = worker.startWork();
            result.addListener(() -> finish(result), DirectExecutor.INSTANCE);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger.get().warning(WorkScheduler.TAG, "Could not start " + workSpec.workerClassName + ": " + e);
            finish(null);
        }
    }

    private void showForeground(ListenableFuture info) {
        try {
            foreground = (ForegroundInfo) info.get();
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(foreground.notificationId, foreground.notification);
        } catch (Exception e) {
            Logger.get().warning(WorkScheduler.TAG, "No foreground info for " + workSpec.id + ": " + e);
        }
    }

    /** Success result: state 2, else 3; a stopped work is cancelled (5) or, when not cancelled, enqueued again (0) with needsReschedule; its foreground notification goes. */
    private void finish(ListenableFuture result) {
        int state = 3;
        try {
            if (result != null && result.get() instanceof ListenableWorker.Result.Success) state = 2;
        } catch (Exception e) {
            Logger.get().warning(WorkScheduler.TAG, "Work " + workSpec.id + " failed: " + e);
        }
        boolean reschedule = false;
        if (worker != null && worker.isStopped()) {
            reschedule = database.workSpecDao().getState(workSpec.id) == 1;
            state = reschedule ? 0 : 5;
        }
        database.workSpecDao().setState(workSpec.id, state);
        if (foreground != null) ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(foreground.notificationId);
        future.set(reschedule);
    }

    public void interrupt() {
        if (worker != null) worker.stop();
    }
}
