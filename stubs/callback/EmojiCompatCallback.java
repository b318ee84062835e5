// Stands in for Play services' listener notifier (one event applied to a listener).
package callback;

public abstract class EmojiCompatCallback {
    public abstract void accept(Object listener);
}
