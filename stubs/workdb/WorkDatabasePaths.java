// Stand-in for the background-work library's database path constants.
package workdb;

public final class WorkDatabasePaths {
    /**
     * Library adds WM- prefix.
     */
    public static final String TAG = "WrkDbPathHelper";
    public static final String[] EXTRA_SUFFIXES = {"-journal", "-shm", "-wal"};
}
