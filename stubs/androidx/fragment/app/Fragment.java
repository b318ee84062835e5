// Stand-in for androidx Fragment (enter callback only).
package androidx.fragment.app;

import android.app.SharedElementCallback;

public class Fragment {
    SharedElementCallback enterCallback;

    public void setEnterSharedElementCallback(SharedElementCallback callback) {
        enterCallback = callback;
    }

    public SharedElementCallback getEnterTransitionCallback() {
        return enterCallback;
    }
}
