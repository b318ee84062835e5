// Stand-in for a fragment transition effect's info.
package androidx.fragment.app;

import android.view.ViewGroup;

import app.location.dispatch.DispatchTask;

public class p_2 {
    public final E0_2 a;
    public final boolean o;

    public p_2(E0_2 operation, boolean isPop) {
        a = operation;
        o = isPop;
    }

    /** Starts the transition and reads the shared-element callbacks after layout (kind 12). */
    public void startTransition(ViewGroup container, E0_2 in, E0_2 out) {
        s0_2.a.beginDelayedTransition(container);
        container.post(new DispatchTask(in, out, this, 12));
    }
}
