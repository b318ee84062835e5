// Stand-in for EmojiCompat's found font provider.
package emoji;

public class EmojiFontInfo {
    public final EmojiFontProvider loader;

    public EmojiFontInfo(EmojiFontProvider loader) {
        this.loader = loader;
    }
}
