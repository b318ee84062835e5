package com.dorbefen.locationmanager.logger;

import android.util.Log;

/** Writes log lines at or below the configured level to android.util.Log and the SQLite appender. */
public class LoggerFacade {
    /**
     * 1 error, 2 warn, 3 info; 5 lets all through, 2 drops info, 0 drops everything.
     */
    public volatile int level = 5;
    public volatile TSSQLiteAppender appender;

    public void error(String msg) {
        log(1, msg);
    }

    public void warn(String msg) {
        log(2, msg);
    }

    public void info(String msg) {
        log(3, msg);
    }

    public void log(int lvl, String msg) {
        if (lvl > level) return;
        Log.println(lvl == 1 ? Log.ERROR : lvl == 2 ? Log.WARN : Log.INFO, "TSLocationManager", msg);
        // Read once so a concurrent change cannot null it between the check and the write.
        TSSQLiteAppender a = appender;
        if (a != null) a.write(lvl, msg);
    }
}
