// Stand-in for EmojiCompat's start-up initializer.
package startup;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.location.dispatch.DispatchTask;
import helpers.EmojiCompatCallback;

public class EmojiInitContext {
    public final Context context;

    public EmojiInitContext(Context context) {
        this.context = context;
    }

    public void load(EmojiCompatCallback callback) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
        executor.execute(new DispatchTask(this, callback, executor, 10));
    }
}
