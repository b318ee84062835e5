// Stand-in for the recorder's state/error stream handler.
package locationclient;

import audio.RecordingState;
import streams.ByteStreamHandler;

public class EventStreamHandler extends ByteStreamHandler {
    public void onStateChanged(RecordingState state) {
        post(25, state);
    }

    public void onError(Exception e) {
        post(26, e);
    }
}
