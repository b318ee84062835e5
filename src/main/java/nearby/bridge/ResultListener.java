package nearby.bridge;

/** The status result listener binder interface. */
public interface ResultListener {
}
