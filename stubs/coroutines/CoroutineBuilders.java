// Stand-in for the coroutine builders (CoroutineScope(context), launch); blocks run to the end, without suspension.
package coroutines;

import coroutinecontext.TaskContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import java.util.concurrent.Executor;

public final class CoroutineBuilders {
    /** A scope is a context that has a Job. */
    public static Object scopeOf(TaskContext context) {
        return context.get(JobKeyHolder.KEY) != null ? context : new TaskContext(new CoroutineJob(null), (Executor) context.get(Executor.class));
    }

    /** Bit 0 of defaultsMask set: the context argument is left out and the scope's is used. */
    public static CoroutineJob launch(Object scope, TaskContext context, CoroutineStart start, Function2 block, int defaultsMask) {
        TaskContext ctx = (defaultsMask & 1) != 0 ? (TaskContext) scope : context;
        CoroutineJob job = new CoroutineJob((CoroutineJob) ctx.get(JobKeyHolder.KEY));
        Runnable run = () -> {
            if (!job.isCancelled()) block.invoke(scope, null);
        };
        // LAZY also starts at once here; kotlinx waits for start or join.
        if (start == CoroutineStart.UNDISPATCHED) run.run();
        else ((Executor) ctx.get(Executor.class)).execute(run);
        return job;
    }
}
