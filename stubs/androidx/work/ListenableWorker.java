// Stand-in for the background-work library's listenable worker base and its results.
package androidx.work;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import java.util.UUID;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract ListenableFuture startWork();

    public ListenableFuture getForegroundInfoAsync() {
        ResolvableFuture f = ResolvableFuture.create();
        f.setException(new IllegalStateException(getClass().getName() + " gives no foreground info"));
        return f;
    }

    public void onStopped() {
        // This stub logs here; the library's onStopped does nothing.
        support.Logger.get().debug("Worker", getClass().getSimpleName() + " " + getId() + " stopped");
    }

    public final boolean isStopped() {
        return stopped;
    }

    public final void stop() {
        stopped = true;
        onStopped();
    }

    /** A worker's result. */
    public abstract static class Result {
        /** The work succeeded. */
        public static class Success extends Result {
        }

        /** The work failed. */
        public static class Failure extends Result {
        }
    }
}
