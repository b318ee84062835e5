package com.dorbefen.locationmanager.logger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.location.dispatch.DispatchTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Keeps log lines in a SQLite table; writes run in order on one database thread. */
public class TSSQLiteAppender extends SQLiteOpenHelper {
    /**
     * 3 days: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
     */
    public static final long MAX_AGE_MS = 3L * 24 * 60 * 60 * 1000;
    public static TSSQLiteAppender instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TSSQLiteAppender(Context context) {
        super(context, "tslocationmanager_log.db", null, 1);
    }

    public static synchronized TSSQLiteAppender getInstance(Context context) {
        if (instance == null) instance = new TSSQLiteAppender(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE log (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER, level INTEGER, message TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored line.
        db.execSQL("DROP TABLE IF EXISTS log");
        onCreate(db);
    }

    /** Queues the insert, then a prune of lines older than MAX_AGE_MS. */
    public void write(int level, String message) {
        // Taken at call time, so both the stored timestamp and the prune cutoff are when the line
        // was logged, not when it was inserted.
        long now = System.currentTimeMillis();
        Runnable insert = () -> {
            ContentValues v = new ContentValues();
            v.put("timestamp", now);
            v.put("level", level);
            v.put("message", message);
            getWritableDatabase().insert("log", null, v);
        };
        Runnable prune = () -> getWritableDatabase().delete("log", "timestamp < ?", new String[]{String.valueOf(now - MAX_AGE_MS)});
        // Insert and prune run as one task on the database thread, so each write is followed by
        // its own prune.
        executor.execute(new DispatchTask(this, insert, prune, 3));
    }

    public void runInOrder(Runnable first, Runnable then) {
        // If first throws, then never runs.
        first.run();
        then.run();
    }

    /** Reads every kept line back, oldest first, as "timestamp level message" lines. */
    public String getLog() {
        try {
            // Queued on the write thread, so every line written before the call is included; the
            // caller blocks until done.
            return executor.submit(() -> {
                StringBuilder sb = new StringBuilder();
                try (Cursor c = getReadableDatabase().rawQuery("SELECT timestamp, level, message FROM log ORDER BY _id", null)) {
                    while (c.moveToNext()) {
                        sb.append(c.getLong(0)).append(' ').append(c.getInt(1)).append(' ').append(c.getString(2)).append('\n');
                    }
                }
                return sb.toString();
            }).get();
        } catch (Exception e) {
            // Any read or wait failure reaches the caller unchecked.
            throw new RuntimeException(e);
        }
    }
}
