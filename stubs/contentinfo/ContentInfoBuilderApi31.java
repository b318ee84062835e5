// Stand-in for ContentInfoCompat's API 31 builder.
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoWrapper;

public class ContentInfoBuilderApi31 implements ContentInfoBuilder {
    final ContentInfo.Builder builder;

    public ContentInfoBuilderApi31(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(builder.build());
    }
}
