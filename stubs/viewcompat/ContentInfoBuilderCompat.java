// Stand-in for ContentInfoCompat's pre-31 builder.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentInfoBuilderCompat implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    Uri linkUri;
    Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(null, clip, source, linkUri, extras);
    }
}
