// Stand-in for the background-work library's listenable worker base.
package J0;

import android.content.Context;
import androidx.work.WorkerParameters;
import futures.CancellationFuture;
import java.util.UUID;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class v_2 {
    private final Context appContext;
    private final WorkerParameters params;
    private volatile boolean stopped;

    public v_2(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final j getInputData() {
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
        CancellationFuture f = new CancellationFuture();
        f.setException(new IllegalStateException(getClass().getName() + " gives no foreground info"));
        return f;
    }

    public void onStopped() {
        support.Logger.get().debug("Worker", getClass().getSimpleName() + " " + getId() + " stopped");
    }

    public final boolean isStopped() {
        return stopped;
    }

    public final void stop() {
        stopped = true;
        onStopped();
    }
}
