// Stand-in for Flutter's messenger TaskQueue.
package pigeon;

import java.util.concurrent.Executor;

public class PigeonTaskQueue implements Executor {
    public final Executor executor;

    public PigeonTaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable r) {
        executor.execute(r);
    }
}
