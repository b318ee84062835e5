package com.dorbefen.locationmanager.logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.DispatchRunnable;

import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.config.state.LoggerState;

/** Static logging front. */
public class TSLog {
    public static final LoggerFacade logger = new LoggerFacade();

    /**
     * Only builds the text; the level comes from which logger method is called.
     */
    public static String error(String msg) {
        return "[ERROR] " + msg;
    }

    public static String warn(String msg) {
        return "[WARN] " + msg;
    }

    /** Applies the config's log level to the facade. */
    public static void applyLevel(LoggerState state, LoggerFacade facade) {
        facade.level = state.level;
    }

    /** Attaches the SQLite appender and follows the config's logLevel. */
    public static void init(Context context, TSConfig config) {
        logger.appender = TSSQLiteAppender.getInstance(context);
        Handler main = new Handler(Looper.getMainLooper());
        // Applied once at start, then again on every logLevel change, always on the main thread.
        main.post(new DispatchRunnable(config.getLogger(), 7, logger));
        config.onChange("logLevel", v -> main.post(new DispatchRunnable(config.getLogger(), 7, logger)));
    }
}
