// Stand-in for the coroutine Job (cancellable, with child jobs).
package coroutines;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class CoroutineJob {
    private final ArrayList<CoroutineJob> children = new ArrayList<>();
    private CancellationException cause;

    public CoroutineJob(CoroutineJob parent) {
        if (parent != null) parent.add(this);
    }

    private synchronized void add(CoroutineJob child) {
        if (cause != null) child.cancel(cause);
        else children.add(child);
    }

    public void cancel(CancellationException cause) {
        ArrayList<CoroutineJob> list;
        synchronized (this) {
            if (this.cause != null) return;
            this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
            list = new ArrayList<>(children);
        }
        for (CoroutineJob child : list) child.cancel(this.cause);
    }

    public synchronized boolean isCancelled() {
        return cause != null;
    }
}
