// Stand-in for the recorder plugin's record config.
package recording;

public class RecordConfig {
    public final String path;
    public final String mimeType;
    public final int sampleRate;
    public final int numChannels;
    public final int bitRate;
    public final int audioSource;

    public RecordConfig(String path, String mimeType, int sampleRate, int numChannels, int bitRate, int audioSource) {
        this.path = path;
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        this.bitRate = bitRate;
        this.audioSource = audioSource;
    }
}
