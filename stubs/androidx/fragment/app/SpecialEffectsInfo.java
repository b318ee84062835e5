// Stand-in for a fragment transition effect's info.
package androidx.fragment.app;

import android.view.ViewGroup;

import app.location.dispatch.DispatchTask;

public class SpecialEffectsInfo {
    public final SpecialEffectsOperation operation;
    public final boolean isPop;

    public SpecialEffectsInfo(SpecialEffectsOperation operation, boolean isPop) {
        this.operation = operation;
        this.isPop = isPop;
    }

    /** Starts the transition and reads the shared-element callbacks after layout (kind 12). */
    public void startTransition(ViewGroup container, SpecialEffectsOperation in, SpecialEffectsOperation out) {
        FragmentTransition.PLATFORM_IMPL.beginDelayedTransition(container);
        container.post(new DispatchTask(in, out, this, 12));
    }
}
