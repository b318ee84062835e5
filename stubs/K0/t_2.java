// Stand-in for the background-work library's work manager singleton.
package K0;

import android.content.Context;
import app.location.dispatch.DispatchTask;
import scheduling.WorkStatusTracker;

public class t_2 extends WorkStatusTracker {
    private static t_2 instance;

    private t_2(Context context) {
        super(context);
    }

    /** One instance per application context. */
    public static synchronized t_2 Y(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new t_2(app);
        return instance;
    }

    /** Cancels the unfinished work of this unique name, on the task executor. */
    public void cancelUniqueWork(String name) {
        taskExecutor.execute(new DispatchTask(database, name, this, 9));
    }
}
