// Stand-in for one font of a family or provider result.
package fonts;

import android.net.Uri;

public class FontEntry {
    public final int weight;
    public final boolean italic;
    public final int resId;
    public final Uri uri;

    public FontEntry(int weight, boolean italic, int resId, Uri uri) {
        this.weight = weight;
        this.italic = italic;
        this.resId = resId;
        this.uri = uri;
    }
}
