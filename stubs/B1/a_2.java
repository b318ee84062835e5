// Stand-in for Play services' cancellation token source.
package B1;

public final class a_2 {
    public final CancellationToken a = new CancellationToken();

    public void cancel() {
        a.b.l(null);
    }
}
