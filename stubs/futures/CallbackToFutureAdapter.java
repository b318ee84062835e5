// Stand-in for the callback-to-future adapter (getFuture(resolver)).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackToFutureAdapter {
    public static ListenableFuture getFuture(FutureResolver resolver) {
        CompletionHandler handler = new CompletionHandler();
        try {
            resolver.runTask(handler);
        } catch (Throwable t) {
            handler.setException(t);
        }
        return handler.future;
    }
}
