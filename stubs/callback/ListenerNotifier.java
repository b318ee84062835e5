// Stands in for Play services' listener notifier (one event applied to a listener).
package callback;

public abstract class ListenerNotifier {
    public abstract void accept(Object listener);
}
