// Stand-in for the Play services argument precondition check.
package i1;

public final class w_2 {
    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
