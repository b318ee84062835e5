// Stand-in for the callback-to-future completer.
package futures;

import workutil.DirectExecutor;

public class CompletionHandler {
    public final CancellationFuture future = new CancellationFuture();
    /** Completes when the handed-out future is cancelled. */
    public CancellationFuture cancellationFuture = new CancellationFuture();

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
