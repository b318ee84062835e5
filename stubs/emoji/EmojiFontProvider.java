// Stand-in for EmojiCompat's metadata loader base.
package emoji;

import helpers.EmojiCompatCallback;

public abstract class EmojiFontProvider {
    public abstract void load(EmojiCompatCallback callback);
}
