// Stand-in for a fragment animation effect.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import app.location.dispatch.DispatchTask;

public class AnimationEffect {
    public final SpecialEffectsInfo info;

    public AnimationEffect(SpecialEffectsInfo info) {
        this.info = info;
        info.operation.effects.add(this);
    }

    public void onAnimationEnd(ViewGroup container, View view) {
        container.post(new DispatchTask(container, view, this, 11));
    }
}
