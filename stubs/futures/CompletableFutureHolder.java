// Stand-in for the holder of a listenable future read by a listener.
package futures;

public class CompletableFutureHolder {
    public final c2.a_2 future;

    public CompletableFutureHolder(c2.a_2 future) {
        this.future = future;
    }
}
