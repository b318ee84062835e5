// Stand-in for the callback-to-future adapter (getFuture(resolver)).
package S0;

import futures.CompletionHandler;
import futures.FutureResolver;
import com.google.common.util.concurrent.ListenableFuture;

public final class f_2 {
    public static ListenableFuture p(FutureResolver resolver) {
        CompletionHandler handler = new CompletionHandler();
        try {
            resolver.runTask(handler);
        } catch (Throwable t) {
            handler.setException(t);
        }
        return handler.future;
    }
}
