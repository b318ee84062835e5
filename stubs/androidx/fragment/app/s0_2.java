// Stand-in for FragmentTransition's platform impl holder.
package androidx.fragment.app;

public final class s0_2 {
    public static x0_2 a = new x0_2();
}
