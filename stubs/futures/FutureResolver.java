// Stand-in for the callback-to-future resolver interface.
package futures;

public interface FutureResolver {
    Object runTask(CompletionHandler completer);
}
