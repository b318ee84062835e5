/*
 * Runs one SharedPreferences edit step later. Types 0 and 1 hand the editor to the geofence
 * manager's add and remove handlers, and any other type just applies it.
 */
package app.callbacks;

import android.content.SharedPreferences;

import com.dorbefen.locationmanager.geofence.TSGeofenceManager;

public final class EditorCommitRunnable implements Runnable {
    public final int type;
    public final SharedPreferences.Editor editor;

    public EditorCommitRunnable(SharedPreferences.Editor editor, int type) {
        this.type = type;
        this.editor = editor;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TSGeofenceManager.applyAdd(editor);
                break;
            case 1:
                TSGeofenceManager.applyRemove(editor);
                break;
            default:
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                break;
        }
    }
}
