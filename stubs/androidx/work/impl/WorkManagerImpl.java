// Stand-in for the background-work library's work manager singleton.
package androidx.work.impl;

import android.content.Context;
import app.location.dispatch.DispatchTask;
import scheduling.WorkStatusTracker;

public class WorkManagerImpl extends WorkStatusTracker {
    private static WorkManagerImpl instance;

    private WorkManagerImpl(Context context) {
        super(context);
    }

    /** One instance per application context. */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new app context replaces the instance; the library keeps one.
        if (instance == null || instance.context != app) instance = new WorkManagerImpl(app);
        return instance;
    }

    /** Cancels the unfinished work of this unique name, on the task executor. */
    public void cancelUniqueWork(String name) {
        taskExecutor.execute(new DispatchTask(database, name, this, 9));
    }
}
