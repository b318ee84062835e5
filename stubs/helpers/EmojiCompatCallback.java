// Stand-in for EmojiCompat's load callback.
package helpers;

import android.graphics.Typeface;

public abstract class EmojiCompatCallback {
    public abstract void onLoaded(Typeface typeface);

    public abstract void onFailed(Throwable t);
}
