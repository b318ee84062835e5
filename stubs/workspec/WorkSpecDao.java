// Stand-in for the background-work library's work spec DAO.
package workspec;

import android.database.Cursor;
import androidx.work.Data;
import androidx.work.impl.WorkDatabase;
import java.util.HashMap;
import java.util.Iterator;
import model.WorkSpec;
import org.json.JSONException;
import org.json.JSONObject;
import query.RoomSqlQuery;

public class WorkSpecDao {
    public final WorkDatabase database;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }

    /** Adds the spec as enqueued (state 0) under the unique name. */
    public void insert(WorkSpec spec, String name) {
        database.exec("INSERT INTO workspec (id, state, generation, worker_class_name, input, expedited, r) VALUES (?, 0, ?, ?, ?, ?, ?)",
                spec.id, spec.generation, spec.workerClassName, new JSONObject(spec.input.getKeyValueMap()).toString(), spec.expedited ? 1 : 0, spec.outOfQuotaPolicy);
        database.exec("INSERT INTO workname (name, work_spec_id) VALUES (?, ?)", name, spec.id);
    }

    private Cursor query(String sql, String id) {
        RoomSqlQuery query = RoomSqlQuery.acquire(1, sql);
        query.bindString(1, id);
        database.ensureOpen();
        try {
            return database.query(query);
        } finally {
            query.release();
        }
    }

    /** The spec with this id if it is enqueued (state 0), else null. */
    public WorkSpec getEnqueued(String id) {
        try (Cursor c = query("SELECT worker_class_name, generation, input, expedited, r FROM workspec WHERE id=? AND state=0", id)) {
            if (!c.moveToFirst()) return null;
            WorkSpec spec = new WorkSpec(id, c.getString(0));
            spec.generation = c.getInt(1);
            JSONObject json = new JSONObject(c.getString(2));
            HashMap<String, Object> input = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                input.put(key, json.get(key));
            }
            spec.input = new Data(input);
            spec.expedited = c.getInt(3) != 0;
            spec.outOfQuotaPolicy = c.getInt(4);
            return spec;
        } catch (JSONException e) {
            throw new IllegalStateException("Bad input data of work " + id, e);
        }
    }

    /** The state of the work, or -1 when there is no such work. */
    public int getState(String id) {
        try (Cursor c = query("SELECT state FROM workspec WHERE id=?", id)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    public void setState(String id, int state) {
        database.exec("UPDATE workspec SET state=? WHERE id=?", state, id);
    }
}
