// Stand-in for Play services' task with a settable result (TaskCompletionSource's task).
package B1;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;

public class t_2 extends PendingTask {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    private t_2 on(Executor executor, Runnable listener) {
        synchronized (this) {
            if (!done) {
                pending.add(() -> executor.execute(listener));
                return this;
            }
        }
        executor.execute(listener);
        return this;
    }

    public t_2 b(Executor executor, SuccessListener listener) {
        return on(executor, () -> {
            if (error == null) listener.onSuccess(result);
        });
    }

    public t_2 h(FailureListener listener) {
        return on(k.a, () -> {
            if (error != null) listener.onFailure(error);
        });
    }

    public t_2 addOnCompleteListener(Executor executor, CompleteListener listener) {
        return on(executor, () -> listener.onComplete(this));
    }

    private boolean finish(Object r, Exception e) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (done) return false;
            done = true;
            result = r;
            error = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable x : run) x.run();
        return true;
    }

    /** Sets the result unless the task is already complete. */
    public boolean l(Object r) {
        return finish(r, null);
    }

    public boolean setException(Exception e) {
        return finish(null, e);
    }

    @Override
    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    @Override
    public synchronized Object getResult() {
        if (error != null) throw new RuntimeException(error);
        return result;
    }
}
