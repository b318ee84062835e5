// Stand-in for ResourcesCompat.FontCallback.
package support;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public final void deliver(Typeface typeface, Handler handler) {
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(new DispatchRunnable(this, 9, typeface));
    }
}
