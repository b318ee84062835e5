// Stand-in for Play services' Task.
package tasks;

public abstract class PendingTask {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
