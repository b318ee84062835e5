/*
 * Declares a single flush call; ConnectionLifecycleStub uses it to report and clear the endpoints
 * it still tracks.
 */
package nearby.bridge;

public interface Flushable {
    void flush();
}
