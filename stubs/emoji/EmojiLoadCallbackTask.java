// Stand-in for EmojiCompat's executor-closing load callback.
package emoji;

import android.graphics.Typeface;

import java.util.concurrent.ThreadPoolExecutor;

import helpers.EmojiCompatCallback;

public class EmojiLoadCallbackTask extends EmojiCompatCallback {
    final EmojiCompatCallback callback;
    final ThreadPoolExecutor executor;

    public EmojiLoadCallbackTask(EmojiCompatCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Typeface typeface) {
        // A throwing callback skips shutdown; the library shuts down in finally.
        callback.onLoaded(typeface);
        executor.shutdown();
    }

    @Override
    public void onFailed(Throwable t) {
        callback.onFailed(t);
        executor.shutdown();
    }
}
