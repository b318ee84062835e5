package com.dorbefen.locationmanager.config.state;

/** The logger part of the config: 0 off, 1 error, 2 warn, 3 info, 4 debug, 5 verbose. */
public class LoggerState {
    /**
     * Set from TSConfig's logLevel, which defaults to 5 when unset.
     */
    public final int level;

    public LoggerState(int level) {
        this.level = level;
    }
}
