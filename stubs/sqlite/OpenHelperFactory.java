// Stand-in for the support SQLite open-helper factory.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper createDatabase(OpenHelperConfiguration configuration);
}
