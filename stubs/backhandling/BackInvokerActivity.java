// Stand-in for ComponentActivity's back-invoker hook-up.
package backhandling;

import android.app.Activity;

public class BackInvokerActivity extends Activity {
    public static void addObserverForBackInvoker(BackInvokerActivity activity, BackPressedDispatcher dispatcher) {
        dispatcher.setInvoker(activity.getOnBackInvokedDispatcher());
    }
}
