package nearby.bridge;

/** The connection lifecycle listener binder interface. */
public interface LifecycleListener {
}
