// Stand-in for the typeface compat temp-file helpers.
package support;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import nearby.bridge.CommonUtils;

public final class TypefaceFiles {
    public static File createTempFile(Context context) {
        try {
            // Names get a random suffix here, unlike compat's pid-thread-counter names.
            return File.createTempFile(".font" + android.os.Process.myPid() + "-", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyResource(File file, Resources res, int resId) {
        try (InputStream in = res.openRawResource(resId)) {
            return copyStream(file, in);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyStream(File file, InputStream in) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(CommonUtils.readAllBytes(in));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
