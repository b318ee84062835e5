// Stand-in for the recorder plugin's MediaCodec/MediaMuxer encoder.
package encoding;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.Semaphore;

import app.callbacks.DispatchRunnable;

public class MediaEncoder implements AudioEncoder {
    public volatile boolean released;
    public final ArrayDeque<EncodedChunk> pendingChunks = new ArrayDeque<>();
    public int trackIndex = -1;
    public Semaphore semaphore;
    final MediaFormat format;
    final String path;
    MediaCodec codec;
    MediaMuxer muxer;
    HandlerThread thread;
    long pcmBytes;

    public MediaEncoder(MediaFormat format, String path) {
        this.format = format;
        this.path = path;
    }

    @Override
    public void start() throws Exception {
        codec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        thread = new HandlerThread("MediaEncoder");
        thread.start();
    }

    /** Splits the PCM over input buffers; an empty chunk marks the end of stream. */
    @Override
    public void encode(byte[] pcm) {
        long bytesPerSecond = 2L * format.getInteger(MediaFormat.KEY_SAMPLE_RATE) * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        int offset = 0;
        do {
            int index = codec.dequeueInputBuffer(10_000);
            if (index >= 0) {
                ByteBuffer in = codec.getInputBuffer(index);
                int n = Math.min(pcm.length - offset, in.remaining());
                in.put(pcm, offset, n);
                codec.queueInputBuffer(index, 0, n, pcmBytes * 1_000_000L / bytesPerSecond, pcm.length == 0 ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                offset += n;
                pcmBytes += n;
            }
            pollOutput();
        } while (offset < pcm.length);
    }

    void pollOutput() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        for (int index; (index = codec.dequeueOutputBuffer(info, 0)) != MediaCodec.INFO_TRY_AGAIN_LATER; ) {
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                addTrack();
            } else if (index >= 0) {
                if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    addTrack();
                    post(20, new EncodedChunk(codec.getOutputBuffer(index), info));
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    void post(int type, Object arg) {
        new Handler(thread.getLooper()).post(new DispatchRunnable(this, type, arg));
    }

    synchronized void addTrack() {
        if (trackIndex < 0) {
            trackIndex = muxer.addTrack(codec.getOutputFormat());
            muxer.start();
        }
    }

    public void drain() {
        for (EncodedChunk chunk; (chunk = pendingChunks.poll()) != null; ) {
            muxer.writeSampleData(trackIndex, chunk.data, chunk.info);
        }
        if (semaphore != null) {
            semaphore.release();
        }
    }

    /** Sends end of stream, waits for the encoder thread to write all chunks (type 21), frees all. */
    @Override
    public void stop() {
        if (thread != null) {
            encode(new byte[0]);
            addTrack();
            Semaphore done = new Semaphore(0);
            post(21, done);
            done.acquireUninterruptibly();
            thread.quitSafely();
            codec.stop();
            muxer.stop();
            muxer.release();
        }
        released = true;
        if (codec != null) {
            codec.release();
        }
    }
}
