// Stand-in for the coroutine block that completes a future with its result.
package workutil;

import kotlin.jvm.functions.Function2;
import futures.CompletionHandler;
import java.util.concurrent.CancellationException;

public class LaunchFutureBlock implements suspendable.SuspendBlock {
    public final Function2 block;
    public final CompletionHandler handler;
    public final Object continuation;

    public LaunchFutureBlock(Function2 block, CompletionHandler handler, Object continuation) {
        this.block = block;
        this.handler = handler;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        try {
            Object result = block.invoke(scope, cont);
            // A suspension marker is never awaited here, unlike coroutines.
            handler.set(result);
            return result;
        } catch (CancellationException e) {
            handler.future.cancel(false);
        } catch (Throwable t) {
            handler.setException(t);
        }
        return null;
    }
}
