// Stand-in for ContentInfoCompat.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoWrapper {
    public final ContentInfo info;
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentInfoWrapper(ContentInfo info) {
        this(info, info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }

    public ContentInfoWrapper(ContentInfo info, ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.info = info;
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
