// Stand-in for FragmentTransitionImpl over TransitionManager.
package androidx.fragment.app;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public class FragmentTransitionImpl {
    public void beginDelayedTransition(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root);
    }
}
