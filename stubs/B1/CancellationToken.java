// Stand-in for Play services' cancellation token: cancelled when its task completes.
package B1;

public final class CancellationToken {
    public final t_2 b = new t_2();
}
