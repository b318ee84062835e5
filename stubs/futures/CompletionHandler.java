// Stand-in for the callback-to-future completer.
package futures;

import androidx.concurrent.futures.ResolvableFuture;
import workutil.DirectExecutor;

public class CompletionHandler {
    public final ResolvableFuture future = ResolvableFuture.create();
    /** Completes when the handed-out future is cancelled. */
    public ResolvableFuture cancellationFuture = ResolvableFuture.create();

    public CompletionHandler() {
        future.addListener(() -> {
            if (future.isCancelled()) cancellationFuture.set(null);
        }, DirectExecutor.INSTANCE);
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable t) {
        return future.setException(t);
    }
}
