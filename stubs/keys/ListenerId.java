// Stands in for Play services' ListenerHolder.ListenerKey (listener identity plus type).
package keys;

public final class ListenerId {
    public final Object listener;
    public final String type;

    public ListenerId(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerId && ((ListenerId) o).listener == this.listener && ((ListenerId) o).type.equals(this.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
    }
}
