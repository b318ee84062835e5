// Stand-in for the recorder plugin's state enum.
package audio;

public enum RecordingState {
    PAUSE(0), RECORD(1), STOP(2);

    public final int value;

    RecordingState(int value) {
        this.value = value;
    }
}
