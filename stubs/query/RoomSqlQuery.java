// Stand-in for the Room SQL query with bound arguments.
package query;

import java.util.Arrays;

public final class RoomSqlQuery {
    public final String sql;
    public final String[] args;

    private RoomSqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSqlQuery acquire(int argCount, String sql) {
        return new RoomSqlQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        Arrays.fill(args, null);
    }
}
