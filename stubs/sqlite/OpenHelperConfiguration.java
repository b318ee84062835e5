// Stand-in for the support SQLite open-helper configuration.
package sqlite;

import android.content.Context;
import support.DatabaseCallback;

public class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;

    public OpenHelperConfiguration(Context context, String name, DatabaseCallback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
