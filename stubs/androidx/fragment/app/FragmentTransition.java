// Stand-in for FragmentTransition's platform impl holder.
package androidx.fragment.app;

public final class FragmentTransition {
    public static FragmentTransitionImpl PLATFORM_IMPL = new FragmentTransitionImpl();
}
