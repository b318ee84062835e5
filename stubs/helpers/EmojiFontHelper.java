// Stand-in for EmojiCompat's font-provider lookup.
package helpers;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import emoji.EmojiFontInfo;
import emoji.EmojiMetadataLoader;
import pigeon.PigeonTaskQueue;

public final class EmojiFontHelper {
    public static final String AUTHORITY = "com.google.android.gms.fonts";

    public static EmojiFontInfo findFontInfo(Context context) {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
        if (provider == null) {
            return null;
        }
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("emoji").build();
        return new EmojiFontInfo(new EmojiMetadataLoader(context, uri));
    }

    public static PigeonTaskQueue newTaskQueue() {
        return new PigeonTaskQueue(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD);
    }
}
