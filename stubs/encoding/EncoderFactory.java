// Stand-in for the recorder plugin's encoder factory.
package encoding;

import android.media.MediaFormat;

import pairs.ValuePair;
import recording.AudioRecorder;
import recording.RecordConfig;

public class EncoderFactory {
    public ValuePair create(RecordConfig config, AudioRecorder recorder) throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat(config.mimeType, config.sampleRate, config.numChannels);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
        if (recorder.stream != null) {
            return new ValuePair(new AudioEncoder() {
                public void start() { }
                public void encode(byte[] pcm) { recorder.stream.send(pcm); }
                public void stop() { }
            }, format);
        }
        return new ValuePair(new MediaEncoder(format, config.path), format);
    }
}
