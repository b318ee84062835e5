// Stand-in for FragmentActivity's back dispatcher getter.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;
import backhandling.BackInvokerActivity;
import backhandling.BackPressedDispatcher;

public class N_2 extends BackInvokerActivity {
    BackPressedDispatcher dispatcher;

    public synchronized BackPressedDispatcher getBackPressedDispatcher() {
        if (dispatcher == null) {
            dispatcher = new BackPressedDispatcher(super::onBackPressed);
            DispatchRunnable hookUp = new DispatchRunnable(this, 18, dispatcher);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                hookUp.run();
            } else {
                new Handler(Looper.getMainLooper()).post(hookUp);
            }
        }
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        getBackPressedDispatcher().onBackPressed();
    }
}
