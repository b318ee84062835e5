/*
 * Checked exception that carries only a message.
 */
package nearby.bridge;

public final class SetupException extends Exception {
    public SetupException(String message) {
        super(message);
    }
}
