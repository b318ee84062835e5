// Stand-in for the runnable that cancels a coroutine job.
package runnables;

import coroutines.CoroutineJob;

public final class ObjectRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ObjectRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((CoroutineJob) target).cancel(null);
    }
}
