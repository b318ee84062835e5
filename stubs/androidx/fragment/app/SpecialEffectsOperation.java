// Stand-in for a fragment's pending operation.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsOperation {
    public final Fragment fragment;
    public final List<AnimationEffect> effects = new ArrayList<>();
    public boolean finished;

    public SpecialEffectsOperation(Fragment fragment) {
        this.fragment = fragment;
    }

    public void completeEffect(AnimationEffect effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            finished = true;
        }
    }
}
