// Stand-in for EmojiCompat's font-provider loader.
package emoji;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.ThreadPoolExecutor;

import helpers.EmojiCompatCallback;

public class EmojiMetadataLoader extends EmojiFontProvider {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    final Context context;
    final Uri fontUri;

    public EmojiMetadataLoader(Context context, Uri fontUri) {
        this.context = context;
        this.fontUri = fontUri;
    }

    @Override
    public void load(EmojiCompatCallback callback) {
        ThreadPoolExecutor exec;
        synchronized (lock) {
            exec = executor;
        }
        exec.execute(() -> {
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fontUri, "r")) {
                callback.onLoaded(new Typeface.Builder(fd.getFileDescriptor()).build());
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
