// Stands in for Play services' ListenerHolder.ListenerKey (listener identity plus type).
package keys;

public final class ListenerId {
    public final Object listener;
    public final String type;

    public ListenerId(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }
}
