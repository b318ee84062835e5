// Stand-in for Flutter's key-event response handler.
package keyevents;

public interface KeyEventResponseHandler {
    void onKeyEventHandled(boolean handled);
}
