// Stand-in for a fragment animation effect.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import app.location.dispatch.DispatchTask;

public class e_2 {
    public final p_2 c;

    public e_2(p_2 info) {
        c = info;
        info.a.effects.add(this);
    }

    public void onAnimationEnd(ViewGroup container, View view) {
        container.post(new DispatchTask(container, view, this, 11));
    }
}
