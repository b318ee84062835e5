// Stand-in for the recorder plugin's encoder interface.
package encoding;

public interface AudioEncoder {
    void start() throws Exception;

    void encode(byte[] pcm) throws Exception;

    void stop();
}
