// Stand-in for the support SQLite open helper backed by the framework SQLiteOpenHelper.
package sqliteframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.io.File;
import nearby.bridge.CommonUtils;
import sqlite.DatabaseRef;
import sqlite.DatabaseWrapper;
import sqlite.OpenHelper;
import support.DatabaseCallback;

public class FrameworkOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    private final DatabaseRef ref = new DatabaseRef();
    private final DatabaseCallback callback;

    /** useNoBackupDirectory puts the file in the no-backup directory; the second flag's meaning is unknown and it is not used. */
    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory, boolean flag2) {
        super(context, useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(CommonUtils.getOrCreateSession(ref, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(CommonUtils.getOrCreateSession(ref, db), oldVersion, newVersion);
    }

    @Override
    public DatabaseWrapper getDatabase() {
        return CommonUtils.getOrCreateSession(ref, getWritableDatabase());
    }
}
