package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.*;
import android.os.Looper;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import encoding.*;
import locationclient.EventStreamHandler;

@RunWith(RobolectricTestRunner.class)
public class AudioStreamsTest {
    final android.content.Context ctx = RuntimeEnvironment.getApplication();
    final engine.Engine engine = new engine.Engine(ctx);
    final List<Object> events = new ArrayList<>();
    /**
     * Success payloads are kept as they are. Errors become "code:message", so one list holds
     * replies and stream events in arrival order.
     */
    final messaging.EventSink sink = new messaging.EventSink() {
        public void success(Object e) { events.add(e); }
        public void error(String c, String m, Object d) { events.add(c + ":" + m); }
    };

    /**
     * Takes the last event as this call's reply and removes it, so events keeps only stream
     * output. This relies on the reply arriving before invokeMethod returns.
     */
    Object call(String channel, String method, Map<String, Object> args) {
        new pigeon.PigeonResultChannel(engine.messenger, channel).invokeMethod(method, args, sink);
        return events.remove(events.size() - 1);
    }

    /**
     * The sink must listen before start, or the state events sent on start are lost. The arguments
     * ask for AAC at 16000 Hz mono and 32000 bit/s.
     */
    Object start(String path) {
        engine.get(EventStreamHandler.class).onListen(null, sink);
        return call("record", "start", Map.of("path", path, "encoder", "audio/mp4a-latm", "sampleRate", 16000, "numChannels", 1, "bitRate", 32000));
    }

    /**
     * Runs anything posted to the main looper, where stream events are delivered.
     */
    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    final AtomicInteger read = new AtomicInteger();
    final CountDownLatch reading = new CountDownLatch(1);

    /**
     * Every byte handed out is 7, and all of them are counted. The latch opens on the first read,
     * so the test knows capture has begun.
     */
    void feed() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] b, int off, int n, boolean blocking) {
                Arrays.fill(b, off, off + n, (byte) 7);
                read.addAndGet(n);
                reading.countDown();
                return n;
            }
        });
    }

    @Test
    public void recordingEncodesAllAudioReadAndReportsStates() throws Exception {
        feed();
        File out = new File(ctx.getCacheDir(), "a.m4a");
        assertNull(start(out.getPath()));
        assertTrue(reading.await(5, TimeUnit.SECONDS));
        assertNull(call("record", "pause", null));
        // Polls up to 500 × 5 ms, 2.5 s in all, for the paused state to arrive.
        for (int i = 0; i < 500 && !events.contains(0); i++) {
            Thread.sleep(5);
            idle();
        }
        assertNull(call("record", "resume", null));
        assertNull(call("record", "stop", null));
        idle();
        // The expected state sequence is one event per call: start 1, pause 0, resume 1, stop 2.
        assertEquals(List.of(1, 0, 1, 2), events);
        byte[] encoded = Files.readAllBytes(out.toPath());
        // The file length must equal the bytes read, and it must end with the fed value 7.
        assertEquals(read.get(), encoded.length);
        assertEquals(7, encoded[encoded.length - 1]);
    }

    @Test
    public void recordingFailureReachesErrorSinkThenStops() {
        // The directory does not exist. Start still replies null, and the failure arrives later
        // through the error sink.
        assertNull(start("/no/dir/a.m4a"));
        assertNull(call("record", "stop", null));
        idle();
        // The error code is -1, and the message starts with the path. The stopped state 2 still
        // follows.
        assertTrue(((String) events.get(0)).startsWith("-1:/no/dir/a.m4a"));
        assertEquals(2, events.get(1));
    }

    /**
     * Waits at most 2.5 s for events to grow past seen. On timeout it returns the unchanged size.
     */
    int chunksAfter(int seen) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() <= seen; i++) {
            Thread.sleep(5);
            idle();
        }
        return events.size();
    }

    /**
     * Counts events, waits 50 ms, then drains again. Any event that arrives in between fails the
     * test.
     */
    void assertNoMoreChunks() throws InterruptedException {
        idle();
        int heard = events.size();
        Thread.sleep(50);
        idle();
        assertEquals(heard, events.size());
    }

    @Test
    public void streamedRecordingSendsPcmWhileDartListensUntilOneStop() throws Exception {
        feed();
        streams.ByteStreamHandler bytes = engine.get(streams.ByteStreamHandler.class);
        bytes.onListen(null, sink);
        // 256000 bit/s at 16000 Hz mono is 16 bits per sample.
        Map<String, Object> args = Map.of("encoder", "audio/raw", "sampleRate", 16000, "numChannels", 1, "bitRate", 256000);
        assertNull(call("record", "startStream", args));
        int heard = chunksAfter(0);
        // Chunks are byte arrays. A first byte of 7 shows the PCM goes through unchanged.
        assertEquals(7, ((byte[]) events.get(0))[0]);
        // isRecording is unanswered on this channel, so the sink records
        // "notImplemented:isRecording".
        assertEquals("notImplemented:isRecording", call("record", "isRecording", null));
        assertTrue(chunksAfter(heard) > heard);
        // Cancelling the byte stream alone has to stop the chunks.
        bytes.onCancel(null);
        assertNoMoreChunks();
        bytes.onListen(null, sink);
        assertNull(call("record", "startStream", args));
        // After listening again and restarting, one stop is enough to end all chunks.
        assertNull(call("record", "stop", null));
        assertNoMoreChunks();
    }

    @Test
    public void encoderQueuesChunksUntilTrackAndDropsAfterRelease() {
        MediaEncoder enc = new MediaEncoder(null, null);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Offset 0, size 2, presentation time 0, no flags.
        info.set(0, 2, 0, 0);
        // Message 20 carries an encoded chunk. With no track yet it is queued, not written.
        Runnable chunk = new DispatchRunnable(enc, 20, new EncodedChunk(ByteBuffer.wrap(new byte[2]), info));
        chunk.run();
        Semaphore done = new Semaphore(0);
        // Message 21 stores the semaphore and does not release it, so no permit is given yet.
        new DispatchRunnable(enc, 21, done).run();
        assertSame(done, enc.semaphore);
        assertEquals(1, enc.pendingChunks.size());
        assertEquals(0, done.availablePermits());
        // Once released, a further chunk is dropped, and the queue stays at one.
        enc.released = true;
        chunk.run();
        assertEquals(1, enc.pendingChunks.size());
    }

    @Test
    public void audioContextNeedsEveryArgument() {
        // All six arguments are present. An audioMode of 2 is MODE_IN_CALL.
        Map<String, Object> args = new HashMap<>(Map.of("isSpeakerphoneOn", true, "stayAwake", false, "contentType", 1, "usageType", 1, "audioFocus", 1, "audioMode", 2));
        assertNull(call("audioplayers", "setAudioContext", args));
        AudioManager am = ctx.getSystemService(AudioManager.class);
        assertTrue(am.getMode() == 2 && am.isSpeakerphoneOn());
        for (String key : List.copyOf(args.keySet())) {
            Map<String, Object> missing = new HashMap<>(args);
            missing.remove(key);
            // Method "x" still gets the missing-key error, so each key is checked before the
            // method name matters.
            assertEquals("error:" + key + " is required", call("audioplayers", "x", missing));
        }
    }
}
