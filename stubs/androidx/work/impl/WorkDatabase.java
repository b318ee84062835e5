// Stand-in for the background-work library's Room database (tables workspec and workname).
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import app.callbacks.GeofenceContextHandler;
import nearby.bridge.CommonUtils;
import query.RoomSqlQuery;
import sqlite.DatabaseWrapper;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import support.DatabaseCallback;
import workspec.WorkSpecDao;

public class WorkDatabase {
    private final OpenHelper helper;
    private final WorkSpecDao dao = new WorkSpecDao(this);
    private DatabaseWrapper db;

    public WorkDatabase(Context context) {
        CommonUtils.migrateWorkDatabase(context);
        helper = new GeofenceContextHandler(context).createDatabase(new OpenHelperConfiguration(context, "androidx.work.workdb", new DatabaseCallback(1) {
            @Override
            public void onCreate(DatabaseWrapper w) {
                w.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, generation INTEGER NOT NULL,"
                        + " worker_class_name TEXT NOT NULL, input TEXT NOT NULL, expedited INTEGER NOT NULL, r INTEGER NOT NULL)");
                w.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY (name, work_spec_id))");
            }

            @Override
            public void onUpgrade(DatabaseWrapper w, int oldVersion, int newVersion) {
                w.execSQL("DROP TABLE IF EXISTS workname");
                w.execSQL("DROP TABLE IF EXISTS workspec");
                onCreate(w);
            }
        }));
    }

    public WorkSpecDao workSpecDao() {
        return dao;
    }

    /** Opens the database on first use. */
    public synchronized void ensureOpen() {
        if (db == null) db = helper.getDatabase();
    }

    public Cursor query(RoomSqlQuery query) {
        return db.query(query.sql, query.args);
    }

    public void exec(String sql, Object... args) {
        ensureOpen();
        db.execSQL(sql, args);
    }
}
