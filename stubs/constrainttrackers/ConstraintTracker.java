// Stand-in for the background-work library's constraint tracker (state changes go to listeners on the main looper).
package constrainttrackers;

import android.os.Handler;
import android.os.Looper;
import app.callbacks.DispatchRunnable;
import constraints.ConstraintListener;
import java.util.ArrayList;

public abstract class ConstraintTracker<T> {
    public T currentState;
    private final ArrayList<ConstraintListener<T>> listeners = new ArrayList<>();

    /** Reads the current state from the system. */
    public abstract T readSystemState();

    public synchronized void addListener(ConstraintListener<T> listener) {
        // Duplicates are kept; the library's listener set ignores a repeat.
        if (listeners.add(listener) && listeners.size() == 1) currentState = readSystemState();
        listener.onConstraintChanged(currentState);
    }

    public synchronized void setState(T newState) {
        if (newState == null ? currentState == null : newState.equals(currentState)) return;
        currentState = newState;
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(new ArrayList<>(listeners), 13, this));
    }
}
