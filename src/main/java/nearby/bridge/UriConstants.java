package nearby.bridge;

import android.net.Uri;

public final class UriConstants {
    /**
     * Parsed once when the class loads, then shared by every user.
     */
    public static final Uri uri = Uri.parse("content://nearby.bridge");
}
