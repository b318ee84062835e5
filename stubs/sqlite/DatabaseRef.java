// Stand-in for the support SQLite holder of the current database wrapper.
package sqlite;

public class DatabaseRef {
    public DatabaseWrapper wrapper;
}
