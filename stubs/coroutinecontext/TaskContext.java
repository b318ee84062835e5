// Stand-in for the coroutine context: its Job and the executor that runs its blocks.
package coroutinecontext;

import coroutines.CoroutineJob;
import coroutines.JobKeyHolder;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class TaskContext {
    private final HashMap<Object, Object> elements = new HashMap<>();

    public TaskContext(CoroutineJob job, Executor executor) {
        elements.put(JobKeyHolder.KEY, job);
        elements.put(Executor.class, executor);
    }

    public Object get(Object key) {
        return elements.get(key);
    }
}
