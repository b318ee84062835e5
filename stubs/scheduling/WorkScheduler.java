// Stand-in for the background-work library's processor: runs enqueued work and reports its end to listeners.
package scheduling;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import app.callbacks.DispatchRunnable;
import app.location.dispatch.DispatchTask;
import futures.CompletableFutureHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import model.WorkSpec;
import requests.WorkRequestTask;
import support.Logger;

public class WorkScheduler {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> executionListeners = new ArrayList<>();
    private final HashMap<String, WorkSpecHolder> holders = new HashMap<>();
    private final Context context;
    private final WorkDatabase database;
    private final Executor taskExecutor;

    public WorkScheduler(Context context, WorkDatabase database, Executor taskExecutor) {
        this.context = context;
        this.database = database;
        this.taskExecutor = taskExecutor;
    }

    public WorkSpecHolder findHolder(String workSpecId) {
        return holders.get(workSpecId);
    }

    public WorkSpecHolder removeHolder(String workSpecId) {
        return holders.remove(workSpecId);
    }

    /** Starts the enqueued work of the token; extras are passed through and not read. */
    public boolean enqueue(StartStopToken token, WorkRequestTask extras) {
        String id = token.id.id;
        WorkSpec spec = database.workSpecDao().getEnqueued(id);
        WorkSpecHolder holder;
        synchronized (lock) {
            if (spec == null || holders.containsKey(id)) {
                Logger.get().debug(TAG, "Work " + id + " is not enqueued or is already running");
                taskExecutor.execute(new DispatchRunnable(this, 11, token.id));
                return false;
            }
            holder = new WorkSpecHolder(context, database, spec);
            holders.put(id, holder);
        }
        holder.future.addListener(new DispatchTask(this, new CompletableFutureHolder(holder.future), holder, 7), taskExecutor);
        holder.start();
        return true;
    }

    public boolean stopWork(StartStopToken token, int reason) {
        WorkSpecHolder holder;
        synchronized (lock) {
            holder = holders.get(token.id.id);
        }
        if (holder == null) return false;
        Logger.get().debug(TAG, "Stopping " + token.id.id + ", reason " + reason);
        holder.interrupt();
        return true;
    }
}
