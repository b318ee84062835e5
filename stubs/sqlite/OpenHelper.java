// Stand-in for the support SQLite open helper.
package sqlite;

public interface OpenHelper {
    DatabaseWrapper getDatabase();

    void close();
}
