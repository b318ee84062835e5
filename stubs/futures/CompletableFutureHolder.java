// Stand-in for the holder of a listenable future read by a listener.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class CompletableFutureHolder {
    public final ListenableFuture future;

    public CompletableFutureHolder(ListenableFuture future) {
        this.future = future;
    }
}
