// Stand-in for a fragment's pending operation.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class E0_2 {
    public final Fragment c;
    public final List<e_2> effects = new ArrayList<>();
    public boolean finished;

    public E0_2(Fragment fragment) {
        c = fragment;
    }

    public void c(e_2 effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            finished = true;
        }
    }
}
