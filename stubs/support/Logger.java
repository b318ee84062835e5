// Stand-in for the background-work library's logger with a minimum level.
package support;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();
    /** Minimum android.util.Log priority that is logged. */
    public int level = Log.INFO;

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        if (level <= Log.WARN) Log.w(tag, message);
    }
}
