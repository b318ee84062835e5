// Stand-in for the recorder plugin's AudioRecord source.
package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;

import java.io.IOException;
import java.util.Arrays;

import recording.RecordConfig;

public class RecordingSource {
    public final AudioRecord audioRecord;
    final byte[] buffer;

    public RecordingSource(RecordConfig config, MediaFormat format) {
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int mask = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int size = AudioRecord.getMinBufferSize(rate, mask, AudioFormat.ENCODING_PCM_16BIT);
        buffer = new byte[size];
        audioRecord = new AudioRecord(config.audioSource, rate, mask, AudioFormat.ENCODING_PCM_16BIT, size * 2);
    }

    public byte[] read() throws IOException {
        int n = audioRecord.read(buffer, 0, buffer.length);
        if (n < 0) {
            throw new IOException("AudioRecord read failed: " + n);
        }
        return Arrays.copyOf(buffer, n);
    }

    public void release() {
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
        audioRecord.release();
    }
}
