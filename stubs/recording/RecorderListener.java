// Stand-in for the recorder plugin's listener.
package recording;

import locationclient.EventStreamHandler;

public class RecorderListener {
    public final EventStreamHandler stateObserver;

    public RecorderListener(EventStreamHandler stateObserver) {
        this.stateObserver = stateObserver;
    }

    public void onError(Exception e) {
        stateObserver.onError(e);
    }
}
