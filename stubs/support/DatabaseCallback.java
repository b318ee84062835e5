// Stand-in for the support SQLite open-helper callback.
package support;

import sqlite.DatabaseWrapper;

public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(DatabaseWrapper db);

    public abstract void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion);
}
